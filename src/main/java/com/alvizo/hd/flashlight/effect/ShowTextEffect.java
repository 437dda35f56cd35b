/*
 * Static text effect using the inherited TEXT prefix and the empty animator hook; it only turns
 * text selectability off.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;

public class ShowTextEffect extends TextEffect {
    public ShowTextEffect(Context context) {
        super(context);
    }

    @Override
    public boolean isTextSelectable() {
        return false;
    }
}
