/*
 * Gives DoubleColorCardActivity the difference-style effect and view; the base onCreate links,
 * starts and shows them.
 */
package com.alvizo.hd.flashlight.activity;

import com.alvizo.hd.flashlight.effect.DoubleColorDifferenceEffect;
import com.alvizo.hd.flashlight.view.DifferentColorView;

// DifferentColorView
public class DifferentColorActivity extends DoubleColorCardActivity{

    @Override
    protected void initViews() {
        controller = new DoubleColorDifferenceEffect(this);
        view = new DifferentColorView(this, controller);
    }

}
