/*
 * Color-twinkle effect: on start it applies the saved speed (default 3), goes to IDLE and starts
 * the TwinkleColorPanel's twinkling. The color option is turned off.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

import com.alvizo.hd.flashlight.camera.PreferenceStore;
import com.alvizo.hd.flashlight.view.TwinkleColorPanel;

public class TwinkleColorEffect extends BaseEffect {

    public TwinkleColorEffect(Context context) {
        super(context);
    }

    @Override
    protected void startEffect() {

        view.setSpeed(PreferenceStore.getInt(context,
                getSpeedKey(), 3));

        if (view != null) {
            setState(STATE_BASE_IDLE);
        }
        ((TwinkleColorPanel)view).startTwinkle();


    }

    @Override
    public boolean isColorSelectable() {
        return false;
    }

    @Override
    protected void saveState() {

    }

    @Override
    protected String getKeyPrefix() {
        // The prefix is used exactly as written, giving keys such as TWIKLECOLORspeed.
        return "TWIKLECOLOR";
    }
}
