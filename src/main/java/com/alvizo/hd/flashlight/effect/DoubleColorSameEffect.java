/*
 * Double-color variant that keeps the inherited speed control and animators and sets only its own
 * preference prefix.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

public class DoubleColorSameEffect extends DoubleColorEffect{
    public DoubleColorSameEffect(Context context) {
        super(context);
    }

    @Override
    protected String getKeyPrefix() {
        return "DOUBLE_COLOR_SAME";
    }


}
