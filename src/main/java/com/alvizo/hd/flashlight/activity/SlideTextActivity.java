package com.alvizo.hd.flashlight.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alvizo.hd.flashlight.effect.BaseEffect;
import com.alvizo.hd.flashlight.effect.SlideTextEffect;
import com.alvizo.hd.flashlight.view.BaseDisplay;
import com.alvizo.hd.flashlight.view.SlideTextView;

// SlideTextView
public class SlideTextActivity extends Activity {

    /**
     * Names are swapped here: controller holds the view and view holds the effect.
     */
    private BaseDisplay controller = null;
    private BaseEffect view = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new SlideTextEffect(this);
        controller = new SlideTextView(this, view);
        view.setView(controller);
        view.start();
        setContentView(controller);
    }
}
