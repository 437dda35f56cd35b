/*
 * Reuses ShowTextActivity's startup and swaps in a scrolling text effect and view through
 * initViews.
 */
package com.alvizo.hd.flashlight.activity;

import com.alvizo.hd.flashlight.effect.ScrollTextEffect;
import com.alvizo.hd.flashlight.view.ScrollTextView;

// ScrollTextView
public class ScrollTextActivity extends ShowTextActivity {

    @Override
    protected void initViews() {
        controller = new ScrollTextEffect(this);
        view = new ScrollTextView(this, controller);
    }

}
