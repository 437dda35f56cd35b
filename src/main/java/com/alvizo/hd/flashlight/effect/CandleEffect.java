/*
 * Candle effect with the speed, color and text options turned off. It keeps only the base
 * brightness handling, goes straight to IDLE on start and stores its settings under the CANDLE
 * prefix.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

public class CandleEffect extends BaseEffect {

    public CandleEffect(Context context) {
        super(context);
    }

    @Override
    protected void startEffect() {
        setState(STATE_BASE_IDLE);
    }

    @Override
    protected void saveState() {

    }

    @Override
    protected String getKeyPrefix() {
        return "CANDLE";
    }

    @Override
    public boolean hasSpeedControl() {
        return false;
    }

    @Override
    public boolean isColorSelectable() {
        return false;
    }

    @Override
    public boolean isTextSelectable() {
        return false;
    }
}
