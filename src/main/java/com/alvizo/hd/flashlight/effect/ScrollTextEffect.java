/*
 * Text effect that scrolls the shown text horizontally by animating its x property over the
 * duration computed from the saved speed; its settings use the TEXT_Scroll prefix.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

import com.alvizo.hd.flashlight.util.AnimationUtils;
import com.alvizo.hd.flashlight.view.ScrollTextView;

public class ScrollTextEffect extends TextEffect {
    public ScrollTextEffect(Context context) {
        super(context);
    }

    @Override
    protected void createTextAnimator() {
        ScrollTextView textView = (ScrollTextView) view;
        textView.setAnimator(AnimationUtils.createScrollAnimator(textView.getShowTextView(), "x", duration));
    }

    @Override
    protected String getKeyPrefix() {
        return "TEXT_Scroll";
    }

}
