/*
 * Drives the effect screens as a user would: each test starts an activity, taps its window view to
 * open or close the menu, then clicks buttons, drags bars or fills editors. Assertions check both
 * what is on screen and what reached the preference store. Most tests then start the same screen
 * again to check that the stored value is read back at start.
 */
package com.alvizo.hd.flashlight.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.TestSupport;
import com.alvizo.hd.flashlight.activity.CandleActivity;
import com.alvizo.hd.flashlight.activity.ShowTextActivity;
import com.alvizo.hd.flashlight.activity.SlideTextActivity;
import com.alvizo.hd.flashlight.activity.TwinkleTextActivity;
import com.alvizo.hd.flashlight.camera.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The menu and its editors on effect screens, started as the main screen starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectScreenTest {

    /**
     * Without this reset, a brightness, color or text stored by an earlier test would be read back
     * here and break default checks such as "HELP" or a starting red of 255.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetPreferences();
    }

    private static Activity start(Class<? extends Activity> screen) {
        // setup() runs create, start and resume, so the views are laid out and visible as on a
        // real launch.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void tap(Activity activity) {
        // A tap on the window view toggles the menu, or on a text screen first closes the open
        // editor.
        activity.findViewById(R.id.window).performClick();
    }

    private static boolean shown(Activity activity, int id) {
        // isShown is false if the view or any ancestor is hidden, so a closed menu hides all its
        // buttons at once.
        return activity.findViewById(id).isShown();
    }

    @Test
    public void tapOpensTheMenuWithTheEffectsControlsAndItCloses() {
        Activity candle = start(CandleActivity.class);
        tap(candle);
        // The candle menu offers brightness only; color, size and speed controls appear on text
        // screens.
        assertTrue(shown(candle, R.id.brightness));
        assertFalse(shown(candle, R.id.pickcolor));
        assertFalse(shown(candle, R.id.textsize));
        assertFalse(shown(candle, R.id.spped_bar));
        // After the effect's timeout with no touch, the menu closes by itself.
        TestSupport.idleFor(BaseEffect.EFFECT_TIMEOUT);
        assertFalse(shown(candle, R.id.brightness));

        // A text screen opens in its editor: the first tap closes that, the next opens the menu.
        Activity text = start(TwinkleTextActivity.class);
        tap(text);
        tap(text);
        assertTrue(shown(text, R.id.pickcolor));
        assertTrue(shown(text, R.id.textsize));
        assertTrue(shown(text, R.id.spped_bar));
        // A third tap closes the menu, so brightness is no longer shown.
        tap(text);
        assertFalse(shown(text, R.id.brightness));
    }

    @Test
    public void brightnessBarSetsStoresAndRestoresTheWindowBrightness() {
        // The first activity only serves as a context for writing 100 before the screen under test
        // starts and reads it.
        PreferenceStore.putInt(start(CandleActivity.class), "CANDLEbrightness", 100);
        Activity candle = start(CandleActivity.class);
        tap(candle);
        candle.findViewById(R.id.brightness).performClick();
        SeekBar bar = (SeekBar) candle.findViewById(R.id.brightness_bar);
        assertTrue(bar.isShown());
        // The bar starts at the stored 100, not its default.
        assertEquals(100, bar.getProgress());

        TestSupport.drag(bar, 200);
        // Brightness is the bar value over 255: 200 / 255 ≈ 0.784, checked within 0.001.
        assertEquals(200 / 255f, candle.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(200, (int) PreferenceStore.getInt(candle, "CANDLEbrightness", 0));

        Activity next = start(CandleActivity.class);
        // The new screen applies the stored 200 at start, without opening the menu.
        assertEquals(200 / 255f, next.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    private static Dialog pickColor(Activity activity) {
        tap(activity);
        // Opens the menu first, so on a text screen the editor must already be closed; the picker
        // is the latest dialog shown.
        activity.findViewById(R.id.pickcolor).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pickedColorIsPreviewedAppliedStoredAndRestored() {
        Activity screen = start(ShowTextActivity.class);
        // Closes the editor the screen opens in, so the tap inside pickColor opens the menu.
        tap(screen);
        Dialog picker = pickColor(screen);
        SeekBar red = (SeekBar) picker.findViewById(R.id.red);
        // Red starts at 255 because the default yellow is full red plus full green.
        assertEquals(255, red.getProgress());

        TestSupport.drag(red, 0);
        TextView text = (TextView) screen.findViewById(R.id.tv_show);
        // With red at 0 only green is left, and the text shows it at once as a preview.
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        // The store still answers with the given default, so the preview is not stored yet.
        assertEquals(Color.YELLOW, (int) PreferenceStore.getInt(screen, "TEXTcolor", Color.YELLOW));
        picker.findViewById(R.id.ok).performClick();
        TestSupport.idle();
        assertFalse(picker.isShowing());
        assertEquals(Color.GREEN, (int) PreferenceStore.getInt(screen, "TEXTcolor", 0));

        // Leaving the picker another way keeps the color chosen so far.
        picker = pickColor(screen);
        TestSupport.drag((SeekBar) picker.findViewById(R.id.blue), 255);
        picker.cancel();
        TestSupport.idle();
        // Full blue added to green gives cyan, stored even though the dialog was cancelled.
        assertEquals(Color.CYAN, (int) PreferenceStore.getInt(screen, "TEXTcolor", 0));

        Activity next = start(ShowTextActivity.class);
        assertEquals(Color.CYAN, ((TextView) next.findViewById(R.id.tv_show)).getCurrentTextColor());
    }

    @Test
    public void textEditorSizesHelpsAndStoresTheText() {
        Activity screen = start(ShowTextActivity.class);
        TextView text = (TextView) screen.findViewById(R.id.tv_show);
        EditText input = (EditText) screen.findViewById(R.id.input_text);
        assertTrue(input.isShown());
        assertEquals("HELP", text.getText().toString());

        float size = text.getTextSize();
        screen.findViewById(R.id.plus).performClick();
        // Each plus adds 20 to the size, and the new size is stored as TEXTscale at once.
        assertEquals(size + 20, text.getTextSize(), 0.01f);
        assertEquals(size + 20, PreferenceStore.getFloat(screen, "TEXTscale", 0f), 0.01f);
        // Thirty minus clicks drive the size to its floor; it must stop at text_min_size and not
        // go below.
        for (int i = 0; i < 30; i++)
            screen.findViewById(R.id.minus).performClick();
        assertEquals(screen.getResources().getDimension(R.dimen.text_min_size), text.getTextSize(), 0.01f);

        input.setText("SOS");
        screen.findViewById(R.id.help).performClick();
        // help discards the typed text and puts "HELP" back.
        assertEquals("HELP", input.getText().toString());
        input.setText("SOS");
        screen.findViewById(R.id.ok).performClick();
        // OK closes the editor and shows the typed text.
        assertFalse(input.isShown());
        assertEquals("SOS", text.getText().toString());

        TextView next = (TextView) start(ShowTextActivity.class).findViewById(R.id.tv_show);
        assertEquals("SOS", next.getText().toString());
        // The size restored is the clamped minimum stored by the minus clicks.
        assertEquals(screen.getResources().getDimension(R.dimen.text_min_size), next.getTextSize(), 0.01f);
    }

    @Test
    public void slideScreenStoresItsFourTexts() {
        Activity screen = start(SlideTextActivity.class);
        assertEquals("slide", ((EditText) screen.findViewById(R.id.et_1)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_1)).setText("fire");
        screen.findViewById(R.id.ok).performClick();

        Activity next = start(SlideTextActivity.class);
        assertEquals("fire", ((EditText) next.findViewById(R.id.et_1)).getText().toString());
        // The untouched et_3 comes back with its default "!!!".
        assertEquals("!!!", ((EditText) next.findViewById(R.id.et_3)).getText().toString());
    }
}
