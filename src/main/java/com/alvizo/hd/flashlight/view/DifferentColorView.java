package com.alvizo.hd.flashlight.view;

import android.app.Activity;
import android.graphics.Color;

import com.alvizo.hd.flashlight.listener.ColorListener;

/**
 * Police light: the top half goes red to blue while the bottom goes blue to red.
 */
public class DifferentColorView extends DoubleColorView {

    private static final int[] TOP_COLORS = {Color.RED, Color.BLUE};
    private static final int[] BOTTOM_COLORS = {Color.BLUE, Color.RED};

    public DifferentColorView(Activity activity, ColorListener listener) {
        super(activity, listener);
    }

    @Override
    public int[] getTopColors() {
        return TOP_COLORS;
    }

    @Override
    public int[] getBottomColors() {
        return BOTTOM_COLORS;
    }
}
