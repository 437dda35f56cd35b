/*
 * Flashing color-card screen with fields typed as the concrete effect and panel. onCreate builds
 * the TwinkleColorEffect, wraps it in a TwinkleColorPanel and links the panel back. It then starts
 * the effect and shows the panel.
 */
package com.alvizo.hd.flashlight.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alvizo.hd.flashlight.effect.TwinkleColorEffect;
import com.alvizo.hd.flashlight.view.TwinkleColorPanel;

// Flashing color cards View
public class TwinkleColorActivity extends Activity {

    private TwinkleColorEffect controller = null;
    private TwinkleColorPanel  view = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new TwinkleColorEffect(this);
        view = new TwinkleColorPanel(this, controller);
        controller.setView(view);
        controller.start();
        setContentView(view);
    }

}
