/*
 * Slide-text screen: onCreate builds a SlideTextEffect, wraps it in a SlideTextView and gives the
 * view to the effect. It then starts the effect and shows the view. The view is passed to the
 * effect before start is called.
 */
package com.alvizo.hd.flashlight.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alvizo.hd.flashlight.effect.BaseEffect;
import com.alvizo.hd.flashlight.effect.SlideTextEffect;
import com.alvizo.hd.flashlight.view.BaseDisplay;
import com.alvizo.hd.flashlight.view.SlideTextView;

// SlideTextView
public class SlideTextActivity extends Activity {

    private BaseDisplay view = null;
    private BaseEffect controller = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new SlideTextEffect(this);
        view = new SlideTextView(this, controller);
        controller.setView(view);
        controller.start();
        setContentView(view);
    }
}
