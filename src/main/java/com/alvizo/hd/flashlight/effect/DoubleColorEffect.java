/*
 * Shared base for the two-color effects: on start it derives an animation duration from the saved
 * speed, then builds a color animator for each of the top and bottom images of a DoubleColorView
 * and hands both to the view. start has to run the base initialization before createAnimators,
 * because duration is set only in startEffect.
 */
package com.alvizo.hd.flashlight.effect;

import android.animation.Animator;
import android.content.Context;

import com.alvizo.hd.flashlight.camera.PreferenceStore;
import com.alvizo.hd.flashlight.util.AnimationUtils;
import com.alvizo.hd.flashlight.view.DoubleColorView;

public abstract class DoubleColorEffect extends BaseEffect {

    /**
     * Cycle length in ms, e.g. the default saved speed 3 gives (6 - 3) * 1000 + 500 = 3500, and
     * speed 5 gives 1500.
     */
    protected int duration;

    protected Animator topAnimator;
    protected Animator bottomAnimator;

    public DoubleColorEffect(Context context) {
        super(context);
    }

    @Override
    protected void startEffect() {
        // A higher speed setting gives a shorter animation cycle.
        duration = (6 - PreferenceStore.getInt(context,
                getSpeedKey(), 3)) * 1000 + 500;
        view.setSpeed(PreferenceStore.getInt(context,
                getSpeedKey(), 3));
        setState(STATE_BASE_IDLE);
    }

    protected void createAnimators() {
        DoubleColorView colorView = (DoubleColorView) view;
        topAnimator = AnimationUtils.createColorAnimator(colorView.getTopImageView(), duration, colorView.getTopColors());
        bottomAnimator =AnimationUtils.createColorAnimator(colorView.getBottomImageView(), duration, colorView.getBottomColors());
        colorView.setTopAnimator(topAnimator);
        colorView.setBottomAnimator(bottomAnimator);
    }

    @Override
    public void start() {
        super.start();
        createAnimators();
    }

    @Override
    protected void saveState() {

    }

    @Override
    public boolean isColorSelectable() {
        return false;
    }

 }
