/*
 * Runs an effect screen's settings menu as a small state machine driven by integer events. Clicks,
 * seek-bar callbacks, color-picker callbacks and a four-second main-thread timer are all turned
 * into events by dispatch and handled by handleEvent according to the current state. BASE_INIT
 * applies the saved brightness, color and scale, then calls the subclass's startEffect, which
 * picks the next state. From IDLE, a timeout or a tap on the window opens the menu. The menu's
 * choices lead to color, text or brightness editing, and each of these returns to IDLE through
 * resetToIdle. Subclasses supply the preference key prefix, the start and save steps, and which
 * options they offer.
 */
package com.alvizo.hd.flashlight.effect;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.camera.DeviceUtils;
import com.alvizo.hd.flashlight.camera.PreferenceStore;
import com.alvizo.hd.flashlight.listener.ColorListener;
import com.alvizo.hd.flashlight.dialog.ColorPickerDialog;
import com.alvizo.hd.flashlight.view.BaseDisplay;

/**
 * setView must be called before start or any event, since nearly every branch of handleEvent calls
 * into the view.
 */
public abstract class BaseEffect implements ColorListener {

    // States of the effect's state machine
    protected static final int STATE_BASE_INIT = 1;
    protected static final int STATE_BASE_EDIT_COLOR = 2;
    protected static final int STATE_BASE_EDIT_TEXT = 3;
    protected static final int STATE_BASE_PICK_COLOR = 4;
    protected static final int STATE_BASE_EDIT_BRIGHTNESS = 5;
    protected static final int STATE_BASE_IDLE = 6;

    // Events dispatched to the state machine
    protected static final int BASE_INIT = 1;
    protected static final int BASE_CHANGE_COLOR = 2;
    protected static final int BASE_CHANGE_TEXT = 3;
    protected static final int BASE_ZOOMIN_TEXT = 4;
    protected static final int BASE_ZOOMOUT_TEXT = 5;
    protected static final int BASE_SHOW_HELP = 6;
    protected static final int BASE_FINISH_TEXT = 7;
    protected static final int BASE_CHANGE_BRIGHTNESS = 8;
    protected static final int BASE_CHANGE_EFFECTSPEED = 9;
    protected static final int BASE_FINISH_BRIGHTNESS = 10;
    protected static final int BASE_TIMEOUT = 11;
    protected static final int BASE_FINISH_COLOR = 13;
    protected static final int BASE_PREVIEW_COLOR = 14;

    /**
     * Milliseconds before timeoutRunnable fires BASE_TIMEOUT; it is posted when the menu opens and
     * re-posted when the speed bar is touched.
     */
    protected static final long EFFECT_TIMEOUT = 4000L;

    /**
     * Starts in INIT so that only BASE_INIT or a timeout is acted on until start has run.
     */
    protected int state = STATE_BASE_INIT;
    protected Context context = null;
    /**
     * Bound to the main looper, so the timer runs handleEvent on the UI thread, the same thread
     * that delivers clicks and seek-bar callbacks.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single shared instance, so removeCallbacks can cancel a pending timeout before a new one
     * is posted or when a state no longer wants it.
     */
    protected Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            dispatch(BASE_TIMEOUT, null);
        }
    };

    protected BaseDisplay view = null;

    public BaseEffect(Context context) {
        this.context = context;
    }

    public void setView(BaseDisplay inView) {
        view = inView;
    }

    protected void setState(int inState) {
        state = inState;
    }

    /**
     * Handles the event synchronously; every input path, including the timer, goes through here.
     */
    protected void dispatch(int event, Object arg1) {
        handleEvent(event, arg1);
    }

    /**
     * Cancels the pending timeout so it can't reopen the menu later, then hides the menu.
     */
    private void resetToIdle() {
        setState(STATE_BASE_IDLE);
        handler.removeCallbacks(timeoutRunnable);
        view.hideMenu();
    }

    /**
     * Switches on the state first, then on the event; events not listed for a state are ignored,
     * e.g. BASE_ZOOMIN_TEXT in IDLE does nothing.
     */
    protected void handleEvent(int event, Object arg1) {
        switch (state) {
            case STATE_BASE_INIT:
                if (event == BASE_INIT) {
                    // Falls back to the system brightness when nothing is saved, and applies it
                    // against the view's maximum.
                    int brightness = PreferenceStore.getInt(context,
                            getBrightnessKey(), DeviceUtils.getSystemBrightness(context));
                    DeviceUtils.setScreenBrightness(context, brightness,
                            view.getMaxBrightness());

                    // Color defaults to yellow and scale to 0.0f; the scale key is the same key
                    // the zoom steps write the text size to.
                    view.setContentColor(PreferenceStore.getInt(context,
                            getColorKey(), Color.YELLOW));
                    view.setScale(PreferenceStore.getFloat(context,
                            getScaleKey(), 0.0f));
                    // Runs last so the view is already configured; if startEffect leaves the state
                    // unchanged, the effect stays in INIT, where only a timeout moves it to IDLE.
                    startEffect();
                } else if (event == BASE_TIMEOUT) {
                    resetToIdle();
                }
                break;
            // EDIT_COLOR is the menu-open state; each menu choice cancels the timer so it can't
            // fire mid-edit, and the editor is left later by its own event or a window tap.
            case STATE_BASE_EDIT_COLOR:
                if (event == BASE_CHANGE_COLOR) {
                    // The picker opens on the saved color, not on any previewed one.
                    int color = PreferenceStore.getInt(context, getColorKey(),
                            Color.YELLOW);
                    final ColorPickerDialog colorPickerDialog = new ColorPickerDialog(
                            context, color, "Pick Color", this);
                    // Dismissal reports the dialog's selected color as BASE_FINISH_COLOR; if
                    // onColorSelected already did so, the state is IDLE by then and this event is
                    // ignored.
                    colorPickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            dispatch(BASE_FINISH_COLOR, colorPickerDialog
                                    .getSelectedColor());
                        }
                    });
                    colorPickerDialog.show();
                    view.hideMenu();

                    setState(STATE_BASE_PICK_COLOR);
                    handler.removeCallbacks(timeoutRunnable);
                } else if (event == BASE_CHANGE_TEXT) {
                    view.hideMenu();
                    view.showTextEditor();
                    setState(STATE_BASE_EDIT_TEXT);
                    handler.removeCallbacks(timeoutRunnable);
                } else if (event == BASE_CHANGE_BRIGHTNESS) {
                    setState(STATE_BASE_EDIT_BRIGHTNESS);
                    view.hideMenu();
                    // Primes the brightness bar with the saved level, or with the system
                    // brightness if none is saved.
                    int brightness = PreferenceStore.getInt(context,
                            getBrightnessKey(), DeviceUtils.getSystemBrightness(context));

                    view.setBrightnessLevel(brightness);
                    handler.removeCallbacks(timeoutRunnable);
                } else if (event == BASE_TIMEOUT) {
                    resetToIdle();
                }else if (event == BASE_CHANGE_EFFECTSPEED) {
                    // Speed is applied live and the state doesn't change; the value is persisted
                    // only when the drag ends in onStopTrackingTouch.
                    SeekBar seekBar = (SeekBar) arg1;
                    view.setSpeed(seekBar.getProgress());

                }
                break;
            case STATE_BASE_EDIT_TEXT:
                // The text size is saved after every zoom step, so it survives however editing
                // ends.
                if (event == BASE_ZOOMIN_TEXT) {
                    view.grow();
                    PreferenceStore.putFloat(context, getScaleKey(),
                            view.getTextSize());
                } else if (event == BASE_ZOOMOUT_TEXT) {
                    view.shrink();
                    PreferenceStore.putFloat(context, getScaleKey(),
                            view.getTextSize());
                } else if (event == BASE_SHOW_HELP) {
                    // Showing help also stores the text currently in the editor under the text
                    // key.
                    view.showHelp();
                    PreferenceStore.putString(context, getTextKey(),
                            view.getCurEditText());
                } else if (event == BASE_FINISH_TEXT || event == BASE_TIMEOUT) {
                    // OK and BASE_TIMEOUT end editing the same way; saveState runs after
                    // restoreText, so subclasses save what the view holds at that point.
                    view.restoreText();
                    saveState();
                    resetToIdle();
                }
                break;
            case STATE_BASE_PICK_COLOR:
                // The first color result applies and saves the color and moves to IDLE, so a later
                // one falls through; arg1 must be an Integer, and unboxing a null would throw
                // NullPointerException.
                if (event == BASE_FINISH_COLOR) {
                    setState(STATE_BASE_IDLE);
                    view.hideMenu();
                    view.setContentColor((Integer) arg1);
                    PreferenceStore.putInt(context, getColorKey(),
                            (Integer) arg1);
                } else if (event == BASE_PREVIEW_COLOR) {
                    // Previews only recolor the view and aren't written to preferences.
                    view.setContentColor((Integer) arg1);
                } else if (event == BASE_TIMEOUT) {
                    resetToIdle();
                }
                break;
            case STATE_BASE_EDIT_BRIGHTNESS:
                if (event == BASE_FINISH_BRIGHTNESS) {
                    // Every progress change applies brightness at once, passing the bar's own
                    // progress and maximum; saving happens in onStopTrackingTouch.
                    SeekBar seekBar = (SeekBar) arg1;
                    DeviceUtils.setScreenBrightness(context,
                            seekBar.getProgress(), seekBar.getMax());
                } else if (event == BASE_TIMEOUT) {
                    resetToIdle();
                }
                break;
            case STATE_BASE_IDLE:
                if (event == BASE_TIMEOUT) {
                    // A timeout in IDLE, from the timer or a window tap, opens the menu as
                    // EDIT_COLOR and arms a new four-second timer to close it.
                    setState(STATE_BASE_EDIT_COLOR);
                    view.showIdle();
                    handler.postDelayed(timeoutRunnable, EFFECT_TIMEOUT);
                } else if (event == BASE_TIMEOUT) {
                    resetToIdle();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onColorSelected(int color) {
        dispatch(BASE_FINISH_COLOR, color);
    }

    @Override
    public void onColorPreview(int color) {
        dispatch(BASE_PREVIEW_COLOR, color);
    }

    /**
     * BASE_INIT is acted on only in INIT, so a call after the state has left INIT is ignored.
     */
    public void start() {
        dispatch(BASE_INIT, null);
    }

    @Override
    public void onClick(View v) {
        // R.id.window reuses BASE_TIMEOUT, so tapping the effect area opens the menu from IDLE and
        // ends whatever editing state is current otherwise.
        final int id = v.getId();
        if (id == R.id.pickcolor) {
            dispatch(BASE_CHANGE_COLOR, null);
        } else if (id == R.id.brightness) {
            dispatch(BASE_CHANGE_BRIGHTNESS, null);
        } else if (id == R.id.textsize) {
            dispatch(BASE_CHANGE_TEXT, null);
        } else if (id == R.id.plus) {
            dispatch(BASE_ZOOMIN_TEXT, null);
        } else if (id == R.id.minus) {
            dispatch(BASE_ZOOMOUT_TEXT, null);
        } else if (id == R.id.help) {
            dispatch(BASE_SHOW_HELP, null);
        } else if (id == R.id.ok) {
            dispatch(BASE_FINISH_TEXT, null);
        } else if (id == R.id.window) {
            dispatch(BASE_TIMEOUT, null);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Both bars dispatch on every progress change, whether or not the user made it, since
        // fromUser isn't checked.
        if (seekBar.getId() == R.id.spped_bar) {
            dispatch(BASE_CHANGE_EFFECTSPEED, seekBar);
        }else if (seekBar.getId() == R.id.brightness_bar) {
            dispatch(BASE_FINISH_BRIGHTNESS, seekBar);
        }
        DeviceUtils.logInfo("onProgressChanged " + progress);
    }

    protected String getBrightnessKey() {
        // Keys are the subclass prefix plus a fixed suffix, e.g. prefix CANDLE gives
        // CANDLEbrightness, so each effect keeps its own settings.
        return getKeyPrefix() + "brightness";
    }

    protected String getSpeedKey() {
        return getKeyPrefix() + "speed";
    }

    protected String getTextKey() {
        return getKeyPrefix() + "text";
    }

    protected String getColorKey() {
        return getKeyPrefix() + "color";
    }

    protected String getScaleKey() {
        return getKeyPrefix() + "scale";
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Restarts the timer, so the menu stays open for four seconds from the start of each drag.
        if (seekBar.getId() == R.id.spped_bar) {
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, EFFECT_TIMEOUT);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.spped_bar) {
            // Values are persisted only when a drag ends; the brightness saved here is read back
            // on the next BASE_INIT.
            PreferenceStore.putInt(context, getSpeedKey(),
                    seekBar.getProgress());
        }else if (seekBar.getId() == R.id.brightness_bar) {
            PreferenceStore.putInt(context, getBrightnessKey(),
                    seekBar.getProgress());
        }
    }

    /**
     * Called from the BASE_INIT branch after the saved settings are applied; implementations
     * choose the next state.
     */
    protected abstract void startEffect();

    /**
     * Called when text editing ends, after the view's text has been restored.
     */
    protected abstract void saveState();

    /**
     * Must differ per effect, since it namespaces every preference key.
     */
    protected abstract String getKeyPrefix();

    @Override
    public boolean isTextSelectable() {
        return true;
    }

    @Override
    public boolean isColorSelectable() {
        return true;
    }

    @Override
    public boolean hasSpeedControl() {
        return true;
    }

}
