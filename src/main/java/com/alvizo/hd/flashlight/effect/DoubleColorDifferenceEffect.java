/*
 * Double-color variant that stores its settings under its own prefix and turns the speed control
 * off; its animation setup comes entirely from DoubleColorEffect.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

public class DoubleColorDifferenceEffect extends DoubleColorEffect {
    public DoubleColorDifferenceEffect(Context context) {
        super(context);
    }

    @Override
    protected String getKeyPrefix() {
        return "DOUBLE_COLOR_DIFFERENCE";
    }

    @Override
    public boolean hasSpeedControl() {
        return false;
    }
}
