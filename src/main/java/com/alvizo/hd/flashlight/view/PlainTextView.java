/*
 * Displays one line of text in a TextView and keeps it in step with the inherited input editor:
 * setting, restoring and showing help all write to the display, and setSpeed retimes an animator
 * supplied from outside through setAnimator.
 */
package com.alvizo.hd.flashlight.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.util.AnimationUtils;
import com.alvizo.hd.flashlight.listener.ColorListener;

public class PlainTextView extends BaseDisplay {

    protected TextView textView = null;
    protected float minTextSize = 0;
    private ObjectAnimator animator;

    public PlainTextView(Activity activity, ColorListener listener) {
        super(activity, listener);
        // getDimension returns pixels, the same unit setScale uses.
        minTextSize = activity.getResources().getDimension(R.dimen.text_min_size);
        this.textView = findViewById(R.id.tv_show);
    }

    @Override
    public void setOriginText(String text) {
        textView.setText(text);
        // Mirrors the text into the editor so a later restoreText copies back the same string.
        inputEditText.setText(text);
    }


    /**
     * 返回显示文字的TextView
     */
    public TextView getShowTextView() {
        return textView;
    }

    @Override
    public View getShowView() {
        return inflater.inflate(R.layout.textview, null);
    }


    @Override
    public void grow() {
        super.grow();
        AnimationUtils.scaleText(textView, 20, minTextSize);
    }

    public void setAnimator(ObjectAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void setSpeed(int speed) {
        super.setSpeed(speed);
        // The animator is null until setAnimator is called; speed 5 gives 500 + 1 * 1000 = 1500
        // ms, and speed 1 gives 5500 ms.
        if (animator != null)
            animator.setDuration(500 + (6 - speed) * 1000);

    }

    @Override
    public void shrink() {
        super.shrink();
        AnimationUtils.scaleText(textView, -20, minTextSize);
    }

    @Override
    public void restoreText() {
        super.restoreText();
        textView.setText(inputEditText.getText().toString());
    }

    @Override
    public void showHelp() {
        super.showHelp();
        textView.setText("HELP");
        inputEditText.setText("HELP");
    }

    @Override
    public void setScale(float scale) {
        // A scale of 0 is treated as no value and leaves the size unchanged; values are pixels,
        // the same unit getTextSize returns, so a size read there can be fed back here.
        if (scale != 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale);

    }

    @Override
    public float getTextSize() {
        return textView.getTextSize();
    }

    @Override
    public void setContentColor(int color) {
        super.setContentColor(color);
        textView.setTextColor(color);
    }
}
