/*
 * Custom view that draws a spiral, whose radius grows in step with its angle, out from the centre
 * for TURNS turns. The path is rebuilt from the current width and height on each draw, so a size
 * change needs no extra step. start spins the whole view through its rotation property and leaves
 * the drawing itself unchanged.
 */
package com.alvizo.hd.flashlight.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A spiral drawn from the centre out; once started it turns round its centre.
 */
public class SpiralView extends View {

    private static final int TURNS = 5;
    private static final long TURN_DURATION = 2000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SpiralView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        // The linear interpolator keeps the spin even: 360 degrees every 2000 ms, with no slowing
        // at the wrap from 360 back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        animator.setDuration(TURN_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius ends at the nearer edge, so the spiral stays whole while the view turns.
        double end = 2 * Math.PI * TURNS;
        // Example: a 1080 x 1920 view gives cx = 540 and end = 10π ≈ 31.42, so step ≈ 17.19 px per
        // radian, and the last point lies 540 px out.
        float step = (float) (Math.min(cx, cy) / end);
        // rewind empties the path but keeps its storage, so each frame draws only the current
        // spiral without allocating a new path.
        path.rewind();
        path.moveTo(cx, cy);
        // Steps of 0.1 radian give about 315 points over five turns; the last point falls just
        // short of end, at about 31.4 radians.
        for (double angle = 0; angle <= end; angle += 0.1) {
            path.lineTo(cx + (float) (step * angle * Math.cos(angle)),
                    cy + (float) (step * angle * Math.sin(angle)));
        }
        canvas.drawPath(path, paint);
    }
}
