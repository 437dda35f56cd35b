/*
 * Gives DoubleColorCardActivity the same-color effect and view, which the base links, starts and
 * displays.
 */
package com.alvizo.hd.flashlight.activity;

import com.alvizo.hd.flashlight.effect.DoubleColorSameEffect;
import com.alvizo.hd.flashlight.view.SameColorView;

// SameColorView
public class SameColorActivity extends DoubleColorCardActivity {

    @Override
    protected void initViews() {
        controller = new DoubleColorSameEffect(this);
        view = new SameColorView(this, controller);
    }
}
