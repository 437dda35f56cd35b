/*
 * Text effect that blinks the shown text using a twinkle animator built over the speed-derived
 * duration; its settings use the TEXT_Twinkle prefix.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

import com.alvizo.hd.flashlight.util.AnimationUtils;
import com.alvizo.hd.flashlight.view.PlainTextView;

public class TwinkleTextEffect extends TextEffect {
    public TwinkleTextEffect(Context context) {
        super(context);
    }

    @Override
    protected void createTextAnimator() {
        // The view must be a PlainTextView.
        PlainTextView textView = (PlainTextView) view;
        textView.setAnimator(AnimationUtils.createTwinkleAnimator(textView.getShowTextView(), duration));
    }

    @Override
    protected String getKeyPrefix() {
        return "TEXT_Twinkle";
    }
}
