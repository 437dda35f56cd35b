/*
 * Cycles four user-entered phrases through one TextView using a ValueAnimator from
 * AnimationUtils.slideTexts. The phrases live in an eight-slot texts array with an empty string
 * after each one. Four edit fields write into the even slots through TextChangeWatcher, and
 * setTexts rebuilds both the array and the animator. setSpeed sets the duration used the next time
 * the animator is built and retimes any current one.
 */
package com.alvizo.hd.flashlight.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.util.AnimationUtils;
import com.alvizo.hd.flashlight.listener.ColorListener;

public class SlideTextView extends BaseDisplay {
    private TextView textView = null;
    private EditText editTexts[];
    private float minTextSize = 0;
    private ValueAnimator animator;
    private CharSequence[] texts;
    private int duration;

    public SlideTextView(Activity activity, ColorListener listener) {
        super(activity, listener);
        textView = findViewById(R.id.tv_show);
        editTexts = new EditText[4];
        editTexts[0] = findViewById(R.id.et_0);
        editTexts[1] = findViewById(R.id.et_1);
        editTexts[2] = findViewById(R.id.et_2);
        editTexts[3] = findViewById(R.id.et_3);
        minTextSize = activity.getResources().getDimension(R.dimen.text_min_size);

        for (EditText editText : editTexts)
            editText.addTextChangedListener(new TextChangeWatcher(editText));

        // Default phrases, each followed by an empty slot, so slots 0, 2, 4 and 6 hold text and
        // the odd slots stay empty.
        texts = new CharSequence[]{"text", "", "slide", "", "show", "", "!!!", ""};
    }


    @Override
    public View getShowView() {
        return inflater.inflate(R.layout.textview, null);
    }

    @Override
    public void setOriginText(String text) {

    }

    public void setTexts(String text0, String text1, String text2, String text3) {
        // The array is replaced before the fields are set, so the watcher callbacks fired by
        // setText write into this new array.
        this.texts = new CharSequence[]{text0, "", text1, "", text2, "", text3, ""};
        editTexts[0].setText(text0);
        editTexts[1].setText(text1);
        editTexts[2].setText(text2);
        editTexts[3].setText(text3);
        // Uses the duration from the last setSpeed call, which is 0 if setSpeed has not run yet;
        // calling setSpeed afterwards retimes this animator.
        animator = AnimationUtils.slideTexts(textView, duration, texts);
    }


    @Override
    public void setSpeed(int speed) {
        super.setSpeed(speed);
        // Speed 4 gives 500 + 2 * 1000 = 2500 ms.
        duration = 500 + (6 - speed) * 1000;
        if (animator != null) animator.setDuration(duration);
    }

    @Override
    public String getCurEditText() {
        // The single-text getter returns nothing useful here; the phrases are read through
        // getCurEditTextArray.
        return "";
    }

    public CharSequence[] getCurEditTextArray() {
        // Returns the live array, so it reflects later edits from the fields.
        return texts;
    }

    @Override
    protected void addSlideLayout() {
        RelativeLayout.LayoutParams lp_slide =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        slideLayout = inflater.inflate(R.layout.activity_slide_text, null);
        // Full width, wrap-content height, pinned to the parent's bottom edge.
        lp_slide.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(slideLayout, lp_slide);
    }

    class TextChangeWatcher implements TextWatcher {

        View view;

        TextChangeWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Maps field i to slot 2 * i, leaving the empty odd slots untouched; for example,
            // typing in et_2 updates texts[4].
            switch (view.getId()) {
                case R.id.et_0:
                    texts[0] = charSequence;
                    break;
                case R.id.et_1:
                    texts[2] = charSequence;
                    break;
                case R.id.et_2:
                    texts[4] = charSequence;
                    break;
                case R.id.et_3:
                    texts[6] = charSequence;
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public void grow() {
        super.grow();
        AnimationUtils.scaleText(textView, 20, minTextSize);
    }

    @Override
    public void shrink() {
        super.shrink();
        AnimationUtils.scaleText(textView, -20, minTextSize);
    }

    @Override
    public void setScale(float scale) {
        // Zero leaves the size unchanged; sizes are in pixels, like getTextSize.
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
