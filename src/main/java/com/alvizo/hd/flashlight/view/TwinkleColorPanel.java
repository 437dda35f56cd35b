/*
 * Flashes a colour card: setContentColor paints the card, startTwinkle builds a twinkle animator
 * on it using the duration from setSpeed, and later speed changes retime that animator.
 */
package com.alvizo.hd.flashlight.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.util.AnimationUtils;
import com.alvizo.hd.flashlight.listener.ColorListener;

public class TwinkleColorPanel extends BaseDisplay {

    private ImageView colorCard = null;
    private ObjectAnimator animator;
    private int duration;

    public TwinkleColorPanel(Activity activity, ColorListener listener) {
        super(activity, listener);
        colorCard = findViewById(R.id.iv_color_card);
    }

    @Override
    public View getShowView() {
        return inflater.inflate(R.layout.activity_twinkle_color, null);
    }

    @Override
    public void setOriginText(String text) {

    }

    @Override
    public void setScale(float scale) {

    }

    @Override
    public void setSpeed(int speed) {
        super.setSpeed(speed);
        // Speed 3 gives 500 + 3 * 1000 = 3500 ms; the value is kept so startTwinkle can use it.
        duration = 500 + (6 - speed) * 1000;
        if (animator != null) animator.setDuration(duration);
    }

    @Override
    public float getTextSize() {
        return 0;
    }

    @Override
    public void setContentColor(int color) {
        super.setContentColor(color);
        colorCard.setBackgroundColor(color);
    }

    public void startTwinkle() {
        // Call setSpeed first, since duration is 0 until then; each call replaces the stored
        // animator reference.
        animator = AnimationUtils.twinkle(colorCard, duration);
    }
}
