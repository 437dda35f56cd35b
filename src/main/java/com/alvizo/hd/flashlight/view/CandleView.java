/*
 * Candle effect screen. BaseDisplay's constructor adds the candle layout through getShowView
 * before this constructor runs its own line, so the flame can be found here and set blinking. The
 * text hooks do nothing and report size zero.
 */
package com.alvizo.hd.flashlight.view;

import android.app.Activity;
import android.view.View;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.listener.ColorListener;
import com.alvizo.hd.flashlight.util.AnimationUtils;

/**
 * A candle whose flame flickers for as long as the screen shows; it has no text.
 */
public class CandleView extends BaseDisplay {

    private static final int FLICKER_DURATION = 400;

    public CandleView(Activity activity, ColorListener listener) {
        super(activity, listener);
        // The returned animator is not kept; it was started inside twinkle and repeats while the
        // view lives.
        AnimationUtils.twinkle(findViewById(R.id.flame), FLICKER_DURATION);
    }

    @Override
    public View getShowView() {
        return inflater.inflate(R.layout.candle, null);
    }

    @Override
    public void setOriginText(String text) {

    }

    @Override
    public void setScale(float scale) {

    }

    @Override
    public float getTextSize() {
        return 0;
    }
}
