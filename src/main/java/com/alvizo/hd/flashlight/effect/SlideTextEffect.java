/*
 * Slide-text effect that keeps four separate texts under keys SLIDEtext0 to SLIDEtext3, defaulting
 * to text, slide, show and !!!. It opens straight into the text editor on start.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

import com.alvizo.hd.flashlight.camera.PreferenceStore;
import com.alvizo.hd.flashlight.view.SlideTextView;

public class SlideTextEffect extends BaseEffect {

    public SlideTextEffect(Context context) {
        super(context);
    }

    @Override
    protected void startEffect() {

        view.setSpeed(PreferenceStore.getInt(context,
                getSpeedKey(), 3));
        ((SlideTextView)view).setTexts(
                PreferenceStore.getString(context, getTextKey()+"0", "text"),
                PreferenceStore.getString(context, getTextKey()+"1", "slide"),
                PreferenceStore.getString(context, getTextKey()+"2", "show"),
                PreferenceStore.getString(context, getTextKey()+"3", "!!!"));

        // When a view is set, the effect starts in EDIT_TEXT, so the first OK or window tap saves
        // the texts and goes idle.
        if (view != null) {
            view.showTextEditor();
            setState(STATE_BASE_EDIT_TEXT);
        }

    }

    @Override
    protected void saveState() {
        // Stores the editor array's entries at indices 0, 2, 4 and 6 as texts 0 to 3, so the array
        // needs at least seven entries or this throws.
        SlideTextView slideTextView = (SlideTextView) view;
        CharSequence[] chars = slideTextView.getCurEditTextArray();
        PreferenceStore.putString(context, getTextKey()+"0",
                chars[0].toString());
        PreferenceStore.putString(context, getTextKey()+"1",
                chars[2].toString());
        PreferenceStore.putString(context, getTextKey()+"2",
                chars[4].toString());
        PreferenceStore.putString(context, getTextKey()+"3",
                chars[6].toString());
    }


    @Override
    protected String getKeyPrefix() {
        return "SLIDE";
    }
}
