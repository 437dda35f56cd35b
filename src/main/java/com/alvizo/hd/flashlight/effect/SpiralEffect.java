/*
 * Spiral effect with the speed, color and text options off; its start step only starts the
 * SpiralPanel.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

import com.alvizo.hd.flashlight.view.SpiralPanel;

public class SpiralEffect extends BaseEffect {

    public SpiralEffect(Context context) {
        super(context);
    }

    /**
     * The state is left at INIT, so the first window tap moves it to IDLE and the menu opens only
     * on the second.
     */
    @Override
    protected void startEffect() {
        ((SpiralPanel) view).start();
    }

    @Override
    protected void saveState() {

    }

    @Override
    protected String getKeyPrefix() {
        return "SPIRAL";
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
