/*
 * Shared startup for the two double-color screens: subclasses fill controller and view in
 * initViews, then onCreate links them, starts the effect and shows the view.
 */
package com.alvizo.hd.flashlight.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alvizo.hd.flashlight.effect.BaseEffect;
import com.alvizo.hd.flashlight.view.BaseDisplay;

// Different Color Card used in two kind of Activities
public abstract class DoubleColorCardActivity extends Activity {

    protected BaseDisplay view = null;
    protected BaseEffect controller = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        controller.setView(view);
        controller.start();
        setContentView(view);
    }

    /**
     * Must assign both fields, because onCreate uses them right after this returns.
     */
    protected abstract void initViews();
}
