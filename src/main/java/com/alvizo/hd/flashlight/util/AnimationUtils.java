package com.alvizo.hd.flashlight.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * Builds the effects' animations. No caller starts what these return, so each animator is started
 * here and repeats until its screen goes; the views retime it through setDuration.
 */
public class AnimationUtils {

    private static <T extends ValueAnimator> T repeat(T animator, int duration) {
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    // Cycles the view's background through the colors
    public static Animator createColorAnimator(View view, int duration, int[] colors) {
        return repeat(ObjectAnimator.ofArgb(view, "backgroundColor", colors), duration);
    }

    // Makes the view blink: it fades out, then shows again
    public static ObjectAnimator twinkle(View view, int duration) {
        return repeat(ObjectAnimator.ofFloat(view, "alpha", 1f, 0f), duration);
    }

    public static ObjectAnimator createTwinkleAnimator(TextView textView, int duration) {
        return twinkle(textView, duration);
    }

    /**
     * Moves the text view along the property ("x" or "y") from one screen width past one side to
     * one past the other.
     */
    public static ObjectAnimator createScrollAnimator(TextView textView, String property, int duration) {
        float width = textView.getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(textView, property, width, -width);
        animator.setInterpolator(new LinearInterpolator());
        return repeat(animator, duration);
    }

    /**
     * Shows the entries of texts in turn, one cycle per duration. It reads the caller's array on
     * every frame, so later edits to it show.
     */
    public static ValueAnimator slideTexts(final TextView textView, int duration, final CharSequence[] texts) {
        ValueAnimator animator = ValueAnimator.ofInt(0, texts.length);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(texts[(Integer) animation.getAnimatedValue() % texts.length]);
            }
        });
        return repeat(animator, duration);
    }

    // Changes the text size by step pixels, never below min
    public static void scaleText(TextView textView, int step, float min) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(textView.getTextSize() + step, min));
    }
}
