package com.alvizo.hd.flashlight.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.SeekBar;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.listener.ColorListener;

/**
 * Lets the user mix a color from red, green and blue bars. Each move is previewed through the
 * listener; OK selects the color and closes the dialog.
 */
public class ColorPickerDialog extends AppCompatDialog implements SeekBar.OnSeekBarChangeListener,
        View.OnClickListener {

    private ColorListener listener = null;
    private SeekBar red = null;
    private SeekBar green = null;
    private SeekBar blue = null;
    private int selectedColor;

    public ColorPickerDialog(Context context, int color, String title, ColorListener listener) {
        super(context);
        this.listener = listener;
        selectedColor = color;
        setTitle(title);
        setContentView(R.layout.dialog_color_picker);
        red = findViewById(R.id.red);
        green = findViewById(R.id.green);
        blue = findViewById(R.id.blue);
        red.setProgress(Color.red(color));
        green.setProgress(Color.green(color));
        blue.setProgress(Color.blue(color));
        // Listening starts after the bars show the given color, so opening previews nothing.
        red.setOnSeekBarChangeListener(this);
        green.setOnSeekBarChangeListener(this);
        blue.setOnSeekBarChangeListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        selectedColor = Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
        listener.onColorPreview(selectedColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View v) {
        listener.onColorSelected(selectedColor);
        dismiss();
    }
}
