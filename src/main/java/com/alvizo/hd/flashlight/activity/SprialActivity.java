/*
 * Spiral screen: initViews creates a SpiralEffect and a SpiralPanel bound to it. onCreate then
 * hands the panel to the effect, starts the effect and makes the panel the content.
 */
package com.alvizo.hd.flashlight.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alvizo.hd.flashlight.effect.BaseEffect;
import com.alvizo.hd.flashlight.effect.SpiralEffect;
import com.alvizo.hd.flashlight.view.BaseDisplay;
import com.alvizo.hd.flashlight.view.SpiralPanel;

// SpiralPanel View
public class SprialActivity extends Activity {

    protected BaseDisplay view = null;
    protected BaseEffect controller = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        controller.setView(view);
        controller.start();
        setContentView(view);
    }

    /**
     * Private, so unlike in the text screens it is not an override point for subclasses.
     */
    private void initViews() {
        controller = new SpiralEffect(this);
        view = new SpiralPanel(this, controller);
    }
}
