/*
 * Base screen for the two-colour effects: the top and bottom halves of the double_color layout,
 * each cycling through the array its subclass supplies. The view itself builds no animators. They
 * come in through setTopAnimator and setBottomAnimator, and setSpeed retimes both of them together
 * with the speed bar. The text hooks are empty and report size zero, since these effects have no
 * text.
 */
package com.alvizo.hd.flashlight.view;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.listener.ColorListener;

/**
 * Two halves, top and bottom, each cycling through its own colors; subclasses pick the colors.
 */
public abstract class DoubleColorView extends BaseDisplay {

    private ImageView topImageView = null;
    private ImageView bottomImageView = null;
    /**
     * Held only so that setSpeed can retime them; each is null until its setter runs.
     */
    private Animator topAnimator;
    private Animator bottomAnimator;

    public DoubleColorView(Activity activity, ColorListener listener) {
        super(activity, listener);
        // The halves can be looked up here because super has already added the layout that
        // getShowView inflates.
        topImageView = findViewById(R.id.top_color);
        bottomImageView = findViewById(R.id.bottom_color);
    }

    @Override
    public View getShowView() {
        return inflater.inflate(R.layout.double_color, null);
    }

    public abstract int[] getTopColors();

    public abstract int[] getBottomColors();

    public ImageView getTopImageView() {
        return topImageView;
    }

    public ImageView getBottomImageView() {
        return bottomImageView;
    }

    public void setTopAnimator(Animator topAnimator) {
        this.topAnimator = topAnimator;
    }

    public void setBottomAnimator(Animator bottomAnimator) {
        this.bottomAnimator = bottomAnimator;
    }

    /**
     * Example: setSpeed(3) moves the bar to 3, then gives both halves a duration of 500 + 3 * 1000
     * = 3500 ms.
     */
    @Override
    public void setSpeed(int speed) {
        super.setSpeed(speed);
        // Retimes both halves at once: speed 1 gives 5500 ms, 6 gives 500 ms.
        int duration = 500 + (6 - speed) * 1000;
        // A null animator is skipped, so a call made before the animators are handed in only moves
        // the bar.
        if (topAnimator != null) topAnimator.setDuration(duration);
        if (bottomAnimator != null) bottomAnimator.setDuration(duration);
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
