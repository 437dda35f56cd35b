/*
 * Plain flashing-card screen: a TwinkleNormalEffect drives a ColorCardPanel. onCreate creates
 * both, hands the panel to the effect, starts it, then sets the panel as content.
 */
package com.alvizo.hd.flashlight.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alvizo.hd.flashlight.effect.TwinkleNormalEffect;
import com.alvizo.hd.flashlight.view.ColorCardPanel;

// Flashing color cards View
public class TwinkleNormalActivity extends Activity {

    private TwinkleNormalEffect controller = null;
    private ColorCardPanel view = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new TwinkleNormalEffect(this);
        view = new ColorCardPanel(this, controller);
        controller.setView(view);
        controller.start();
        setContentView(view);
    }

}
