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

    private ImageView mTopIV = null;
    private ImageView mBottomIV = null;
    private Animator mAnimatorTop;
    private Animator mAnimatorBottom;

    public DoubleColorView(Activity activity, ColorListener listener) {
        super(activity, listener);
        mTopIV = (ImageView) findViewById(R.id.top_color);
        mBottomIV = (ImageView) findViewById(R.id.bottom_color);
    }

    @Override
    public View getShowView() {
        return inflater.inflate(R.layout.double_color, null);
    }

    public abstract int[] getmTopColors();

    public abstract int[] getmBottomColors();

    public ImageView getmTopIV() {
        return mTopIV;
    }

    public ImageView getmBottomIV() {
        return mBottomIV;
    }

    public void setmAnimatorTop(Animator mAnimatorTop) {
        this.mAnimatorTop = mAnimatorTop;
    }

    public void setmAnimatorBottom(Animator mAnimatorBottom) {
        this.mAnimatorBottom = mAnimatorBottom;
    }

    @Override
    public void setSpeed(int speed) {
        super.setSpeed(speed);
        // Retimes both halves at once: speed 1 gives 5500 ms, 6 gives 500 ms.
        int duration = 500 + (6 - speed) * 1000;
        if (mAnimatorTop != null) mAnimatorTop.setDuration(duration);
        if (mAnimatorBottom != null) mAnimatorBottom.setDuration(duration);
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
