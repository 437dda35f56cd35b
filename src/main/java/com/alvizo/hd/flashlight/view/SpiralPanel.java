/*
 * Wraps a SpiralView in the display frame; start delegates to the spiral, while the text and scale
 * hooks do nothing and the text size reports 0.
 */
package com.alvizo.hd.flashlight.view;

import android.app.Activity;
import android.view.View;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.listener.ColorListener;

public class SpiralPanel extends BaseDisplay {
    private SpiralView spiral;

    public SpiralPanel(Activity activity, ColorListener listener) {
        super(activity, listener);
        spiral = findViewById(R.id.spiral);
    }

    @Override
    public View getShowView() {
        return inflater.inflate(R.layout.activity_sprial, null);
    }

    @Override
    public void setOriginText(String text) {
    }

    public void start() {
        // Starting is left to callers; the constructor only looks the spiral up.
        spiral.start();
    }

    @Override
    public void setScale(float scale) {

    }

    @Override
    public float getTextSize() {
        return 0;
    }
}
