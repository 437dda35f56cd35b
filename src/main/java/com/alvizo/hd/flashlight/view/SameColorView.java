/*
 * Returns the one static array for both halves, so both cycles run through the same colours in the
 * same order. The array is shared by every instance, and any edit to it would reach both halves.
 */
package com.alvizo.hd.flashlight.view;

import android.app.Activity;
import android.graphics.Color;

import com.alvizo.hd.flashlight.listener.ColorListener;

/**
 * Emergency light: both halves flash red and white together.
 */
public class SameColorView extends DoubleColorView {

    private static final int[] COLORS = {Color.RED, Color.WHITE};

    public SameColorView(Activity activity, ColorListener listener) {
        super(activity, listener);
    }

    @Override
    public int[] getTopColors() {
        return COLORS;
    }

    @Override
    public int[] getBottomColors() {
        return COLORS;
    }
}
