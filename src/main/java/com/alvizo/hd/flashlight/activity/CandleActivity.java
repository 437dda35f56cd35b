/*
 * Shows the candle screen: a CandleEffect is created for this activity, a CandleView is built
 * around it, and the view is handed back to the effect. The effect is then started, and the view
 * becomes the content.
 */
package com.alvizo.hd.flashlight.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alvizo.hd.flashlight.effect.BaseEffect;
import com.alvizo.hd.flashlight.effect.CandleEffect;
import com.alvizo.hd.flashlight.view.BaseDisplay;
import com.alvizo.hd.flashlight.view.CandleView;

// CandleView, main Activity for candle.
public class CandleActivity extends Activity {

    protected BaseDisplay view = null;
    protected BaseEffect controller = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new CandleEffect(this);
        view = new CandleView(this, controller);
        controller.setView(view);
        controller.start();
        setContentView(view);
    }


}
