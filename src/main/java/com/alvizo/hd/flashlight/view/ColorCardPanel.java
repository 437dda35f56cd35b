/*
 * Shows a single solid colour: the content colour is painted as the background of the card image,
 * while the text and scale hooks are left empty and the text size reports 0.
 */
package com.alvizo.hd.flashlight.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.listener.ColorListener;

public class ColorCardPanel extends BaseDisplay {
    private ImageView colorCard = null;

    public ColorCardPanel(Activity activity, ColorListener listener) {
        super(activity, listener);
        colorCard = findViewById(R.id.iv_color_card);
    }

    @Override
    public View getShowView() {
        return inflater.inflate(R.layout.activity_twinkle_color, null);
    }

    @Override
    public void setOriginText(String text) {

    }

    @Override
    public void setScale(float scale) {

    }

    @Override
    public void setSpeed(int speed) {
        super.setSpeed(speed);
    }

    @Override
    public float getTextSize() {
        return 0;
    }

    @Override
    public void setContentColor(int color) {
        super.setContentColor(color);
        // The card's background, not a text colour, is what carries the chosen colour on screen.
        colorCard.setBackgroundColor(color);
    }

}
