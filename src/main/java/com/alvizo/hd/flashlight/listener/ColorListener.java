package com.alvizo.hd.flashlight.listener;

import android.view.View;
import android.widget.SeekBar;

/**
 * Receives every control of an effect screen: menu clicks, the speed and brightness bars and the
 * colour picker, and tells the screen which controls the effect offers.
 */
public interface ColorListener extends View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    void onColorSelected(int color);

    void onColorPreview(int color);

    boolean isTextSelectable();

    boolean isColorSelectable();

    boolean hasSpeedControl();
}
