/*
 * Base for the text effects: on start it loads the speed and the saved text (default HELP),
 * derives the animation duration and opens the editor. After the base start has run, it lets
 * subclasses build their animator.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

import com.alvizo.hd.flashlight.camera.PreferenceStore;

public class TextEffect extends BaseEffect {

    /**
     * With the default speed 3 this is 3500 ms.
     */
    protected int duration;

    public TextEffect(Context context) {
        super(context);
    }

    @Override
    protected void startEffect() {
        // A higher speed setting gives a shorter animation cycle.
        duration = (6 - PreferenceStore.getInt(context,
                getSpeedKey(), 3)) * 1000 + 500;
        view.setSpeed(PreferenceStore.getInt(context,
                getSpeedKey(), 3));
        view.setOriginText(PreferenceStore.getString(context,
                getTextKey(), "HELP"));
        if (view != null) {
            view.showTextEditor();
            setState(STATE_BASE_EDIT_TEXT);
        }
    }

    @Override
    protected void saveState() {
        PreferenceStore.putString(context, getTextKey(),
                view.getCurEditText());
    }

    @Override
    public void start() {
        // createTextAnimator runs after super.start so that duration is already set by
        // startEffect.
        super.start();
        createTextAnimator();
    }

    protected void createTextAnimator() {
    }

    @Override
    protected String getKeyPrefix() {
        return "TEXT";
    }
}
