/*
 * Base for the text screens: initViews builds the effect and view, and onCreate links and starts
 * them. It then sets the view as content and calls onContentReady. Subclasses swap the pair by
 * overriding initViews.
 */
package com.alvizo.hd.flashlight.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alvizo.hd.flashlight.effect.BaseEffect;
import com.alvizo.hd.flashlight.effect.ShowTextEffect;
import com.alvizo.hd.flashlight.view.BaseDisplay;
import com.alvizo.hd.flashlight.view.PlainTextView;

// Main Activity for Scrolling and Showing Text
public class ShowTextActivity extends Activity {

    protected BaseDisplay view = null;
    protected BaseEffect controller = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        controller.setView(view);
        controller.start();
        setContentView(view);
        onContentReady();
    }

    protected void initViews() {
        controller = new ShowTextEffect(this);
        view = new PlainTextView(this, controller);
    }

    /**
     * Empty hook that runs after setContentView, once the view is the content.
     */
    protected void onContentReady() {
    }
}
