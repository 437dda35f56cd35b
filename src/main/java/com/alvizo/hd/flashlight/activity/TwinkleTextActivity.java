/*
 * Keeps ShowTextActivity's PlainTextView but drives it with a TwinkleTextEffect instead of
 * ShowTextEffect.
 */
package com.alvizo.hd.flashlight.activity;

import com.alvizo.hd.flashlight.effect.TwinkleTextEffect;
import com.alvizo.hd.flashlight.view.PlainTextView;

// TwinkleTextView
public class TwinkleTextActivity extends ShowTextActivity {

    @Override
    protected void initViews() {

        controller = new TwinkleTextEffect(this);
        view = new PlainTextView(this, controller);

    }
}
