package com.alvizo.hd.flashlight.view;

import android.animation.ObjectAnimator;
import android.app.Activity;

import com.alvizo.hd.flashlight.listener.ColorListener;

/**
 * The plain text view with its text scrolling across the screen.
 */
public class ScrollTextView extends PlainTextView {

    public ScrollTextView(Activity activity, ColorListener listener) {
        super(activity, listener);
    }

    /**
     * The scroll animator is kept as the view's animator, so setSpeed retimes it.
     */
    public void setAnimatorSet(ObjectAnimator animatorSet) {
        setmAnimator(animatorSet);
    }
}
