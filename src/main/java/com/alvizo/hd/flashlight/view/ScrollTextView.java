package com.alvizo.hd.flashlight.view;

import android.app.Activity;

import com.alvizo.hd.flashlight.listener.ColorListener;

/**
 * The plain text view with its text scrolling across the screen.
 */
public class ScrollTextView extends PlainTextView {

    public ScrollTextView(Activity activity, ColorListener listener) {
        super(activity, listener);
    }
}
