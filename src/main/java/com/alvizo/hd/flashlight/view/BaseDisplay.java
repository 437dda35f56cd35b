package com.alvizo.hd.flashlight.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.listener.ColorListener;

/**
 * The screen of every effect: the effect's own view, the menu over its bottom and the text editor.
 * Every control, and a tap on the screen itself (id window), goes to the listener.
 */
public abstract class BaseDisplay extends RelativeLayout {

    protected ColorListener listener = null;
    protected LayoutInflater inflater = null;
    protected View menu = null;
    /**
     * The text editor; addSlideLayout puts it on screen, hidden until showTextEditor.
     */
    protected View slideLayout = null;
    protected EditText inputEditText = null;
    private SeekBar speedBar = null;
    private SeekBar brightnessBar = null;

    public BaseDisplay(Activity activity, ColorListener listener) {
        super(activity);
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
        setId(R.id.window);
        setOnClickListener(listener);
        addView(getShowView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        menu = inflater.inflate(R.layout.effect_menu, null);
        addAtBottom(menu);
        addSlideLayout();
        hideMenu();
        slideLayout.setVisibility(GONE);

        int[] buttons = {R.id.pickcolor, R.id.brightness, R.id.textsize, R.id.plus, R.id.minus,
                R.id.help, R.id.ok};
        for (int id : buttons)
            findViewById(id).setOnClickListener(listener);
        speedBar = findViewById(R.id.spped_bar);
        speedBar.setOnSeekBarChangeListener(listener);
        brightnessBar = findViewById(R.id.brightness_bar);
        brightnessBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * The effect's own content, filling the screen.
     */
    public abstract View getShowView();

    public abstract void setOriginText(String text);

    public abstract void setScale(float scale);

    public abstract float getTextSize();

    /**
     * Adds the text editor at the bottom of the screen.
     */
    protected void addSlideLayout() {
        slideLayout = inflater.inflate(R.layout.text_editor, null);
        inputEditText = slideLayout.findViewById(R.id.input_text);
        addAtBottom(slideLayout);
    }

    private void addAtBottom(View view) {
        RelativeLayout.LayoutParams lp_bottom =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(view, lp_bottom);
    }

    /**
     * Opens the menu with the controls that the effect offers; brightness is always offered.
     */
    public void showIdle() {
        findViewById(R.id.menu_buttons).setVisibility(VISIBLE);
        findViewById(R.id.pickcolor).setVisibility(listener.isColorSelectable() ? VISIBLE : GONE);
        findViewById(R.id.textsize).setVisibility(listener.isTextSelectable() ? VISIBLE : GONE);
        speedBar.setVisibility(listener.hasSpeedControl() ? VISIBLE : GONE);
        brightnessBar.setVisibility(GONE);
        menu.setVisibility(VISIBLE);
    }

    public void hideMenu() {
        menu.setVisibility(GONE);
    }

    /**
     * Shows the brightness bar alone, at the given level.
     */
    public void setBrightnessLevel(int level) {
        findViewById(R.id.menu_buttons).setVisibility(GONE);
        speedBar.setVisibility(GONE);
        brightnessBar.setVisibility(VISIBLE);
        brightnessBar.setProgress(level);
        menu.setVisibility(VISIBLE);
    }

    public int getMaxBrightness() {
        return brightnessBar.getMax();
    }

    public void setSpeed(int speed) {
        speedBar.setProgress(speed);
    }

    public void setContentColor(int color) {
    }

    public void showTextEditor() {
        slideLayout.setVisibility(VISIBLE);
    }

    /**
     * Closes the text editor; subclasses show the edited text.
     */
    public void restoreText() {
        slideLayout.setVisibility(GONE);
    }

    public void showHelp() {
    }

    public void grow() {
    }

    public void shrink() {
    }

    public String getCurEditText() {
        return inputEditText.getText().toString();
    }
}
