/*
 * Plain twinkle effect with the text and color options off. It keeps speed control, only moves to
 * IDLE on start and stores its settings under TWIKLENORMAL.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

public class TwinkleNormalEffect extends BaseEffect {

    public TwinkleNormalEffect(Context context) {
        super(context);
    }

    @Override
    protected void startEffect() {
        // With no view set, the state stays INIT.
        if (view != null) {
            setState(STATE_BASE_IDLE);
        }
    }

    @Override
    protected void saveState() {

    }

    @Override
    protected String getKeyPrefix() {
        return "TWIKLENORMAL";
    }

    @Override
    public boolean isTextSelectable() {
        return false;
    }

    @Override
    public boolean isColorSelectable() {
        return false;
    }
}
