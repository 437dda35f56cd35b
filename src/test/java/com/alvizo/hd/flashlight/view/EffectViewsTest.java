/*
 * Starts each effect screen with a chosen speed already stored and checks its animation: the
 * animator read from the effect view's private field must be running, repeat forever and last the
 * time that speed maps to. Across these tests the expected cycle is 6500 - 1000 × speed ms, so
 * speed 5 gives 1500, 3 gives 3500 and 1 gives 5500. With the choreographer paused, every visual
 * check (alpha, color, position, rotation, text) is taken after a measured wait. Several tests
 * then drag the speed bar to 1 and expect the same animator object to be retimed rather than
 * replaced.
 */
package com.alvizo.hd.flashlight.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.TestSupport;
import com.alvizo.hd.flashlight.activity.CandleActivity;
import com.alvizo.hd.flashlight.activity.DifferentColorActivity;
import com.alvizo.hd.flashlight.activity.SameColorActivity;
import com.alvizo.hd.flashlight.activity.ScrollTextActivity;
import com.alvizo.hd.flashlight.activity.ShowTextActivity;
import com.alvizo.hd.flashlight.activity.SlideTextActivity;
import com.alvizo.hd.flashlight.activity.SprialActivity;
import com.alvizo.hd.flashlight.activity.TwinkleColorActivity;
import com.alvizo.hd.flashlight.activity.TwinkleNormalActivity;
import com.alvizo.hd.flashlight.activity.TwinkleTextActivity;
import com.alvizo.hd.flashlight.camera.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Each effect screen shows its effect moving, at the stored speed; the speed bar retimes it.
 * Animation frames advance only as the tests move the clock.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectViewsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetPreferences();
        // Paused, the choreographer delivers frames only as the tests move the clock, which keeps
        // every measured value predictable.
        ShadowChoreographer.setPaused(true);
    }

    private static Activity start(Class<? extends Activity> screen, String speedKey, int speed) {
        // The speed is written before the activity is built so the screen reads it during setup;
        // the application context serves because no activity exists yet.
        PreferenceStore.putInt(RuntimeEnvironment.getApplication(), speedKey, speed);
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static BaseDisplay screen(Activity activity) {
        // Each screen's window view is cast to BaseDisplay, whose private animator field the tests
        // read.
        return (BaseDisplay) activity.findViewById(R.id.window);
    }

    private static void assertRunning(Animator animator, long duration) {
        assertTrue(animator.isRunning());
        assertEquals(duration, animator.getDuration());
        // The repeat count is read through Robolectric's shadow, which must report INFINITE for a
        // looping animator.
        assertEquals(ValueAnimator.INFINITE, shadowOf((ValueAnimator) animator).getActualRepeatCount());
    }

    /**
     * Opens the menu (closing a text editor first) and drags the speed bar to 1, a 5500 ms cycle.
     */
    private static void slowDown(Activity activity, boolean editorOpen) {
        // A text screen opens in its editor, so one click closes it and the next opens the menu.
        if (editorOpen) screen(activity).performClick();
        screen(activity).performClick();
        TestSupport.drag((SeekBar) activity.findViewById(R.id.spped_bar), 1);
    }

    @Test
    public void screenLightShowsASteadyColorCard() {
        Activity activity = start(TwinkleNormalActivity.class, "TWIKLENORMALspeed", 3);
        View card = activity.findViewById(R.id.iv_color_card);
        TestSupport.idleFor(1000);
        // After a second of frames the card is still yellow and fully opaque.
        assertEquals(Color.YELLOW, ((ColorDrawable) card.getBackground()).getColor());
        assertEquals(1f, card.getAlpha(), 0f);
    }

    @Test
    public void colorStrobeTwinklesTheCard() throws Exception {
        Activity activity = start(TwinkleColorActivity.class, "TWIKLECOLORspeed", 5);
        ObjectAnimator animator = TestSupport.field(screen(activity), "animator");
        // Speed 5 gives 1500 ms.
        assertRunning(animator, 1500);
        assertSame(activity.findViewById(R.id.iv_color_card), animator.getTarget());
        TestSupport.idleFor(750);
        // Halfway through the 1500 ms cycle the card has faded below full alpha.
        assertTrue(((View) animator.getTarget()).getAlpha() < 1f);

        slowDown(activity, false);
        assertRunning(animator, 5500);
    }

    @Test
    public void emergencyCyclesBothHalvesThroughTheSameColors() throws Exception {
        Activity activity = start(SameColorActivity.class, "DOUBLE_COLOR_SAMEspeed", 5);
        DoubleColorView view = (DoubleColorView) screen(activity);
        // Each half of the screen has its own animator, read from private fields.
        Animator top = TestSupport.field(view, "topAnimator");
        Animator bottom = TestSupport.field(view, "bottomAnimator");
        assertRunning(top, 1500);
        assertRunning(bottom, 1500);
        int first = ((ColorDrawable) view.getTopImageView().getBackground()).getColor();
        TestSupport.idleFor(750);
        int later = ((ColorDrawable) view.getTopImageView().getBackground()).getColor();
        // 750 ms in, the top color has changed and the bottom half matches it.
        assertNotEquals(first, later);
        assertEquals(later, ((ColorDrawable) view.getBottomImageView().getBackground()).getColor());

        slowDown(activity, false);
        assertRunning(top, 5500);
        assertRunning(bottom, 5500);
        // Speed 1 is stored under the screen's own key, so a fresh screen started without writing
        // it runs at 5500 ms with its bar at 1.
        assertEquals(1, (int) PreferenceStore.getInt(activity, "DOUBLE_COLOR_SAMEspeed", 0));
        Activity next = Robolectric.buildActivity(SameColorActivity.class).setup().get();
        assertRunning((Animator) TestSupport.field(screen(next), "topAnimator"), 5500);
        assertEquals(1, ((SeekBar) next.findViewById(R.id.spped_bar)).getProgress());
    }

    @Test
    public void policeCyclesTheHalvesThroughDifferentColors() throws Exception {
        Activity activity = start(DifferentColorActivity.class, "DOUBLE_COLOR_DIFFERENCEspeed", 3);
        DoubleColorView view = (DoubleColorView) screen(activity);
        // Speed 3 gives 3500 ms.
        assertRunning((Animator) TestSupport.field(view, "topAnimator"), 3500);
        TestSupport.idleFor(1000);
        // One second in, the two halves show different colors.
        assertNotEquals(((ColorDrawable) view.getTopImageView().getBackground()).getColor(),
                ((ColorDrawable) view.getBottomImageView().getBackground()).getColor());
    }

    @Test
    public void textScreenOpensInTheEditorWithHelp() {
        Activity activity = start(ShowTextActivity.class, "TEXTspeed", 3);
        assertEquals("HELP", ((TextView) activity.findViewById(R.id.tv_show)).getText().toString());
        assertTrue(activity.findViewById(R.id.input_text).isShown());
    }

    @Test
    public void blinkingTextTwinkles() throws Exception {
        Activity activity = start(TwinkleTextActivity.class, "TEXT_Twinklespeed", 4);
        ObjectAnimator animator = TestSupport.field(screen(activity), "animator");
        // Speed 4 gives 2500 ms; this animator fades the text's alpha rather than the card's.
        assertRunning(animator, 2500);
        assertSame(activity.findViewById(R.id.tv_show), animator.getTarget());
        assertEquals("alpha", animator.getPropertyName());

        slowDown(activity, true);
        assertRunning(animator, 5500);
    }

    @Test
    public void scrollingTextMovesAcross() throws Exception {
        Activity activity = start(ScrollTextActivity.class, "TEXT_Scrollspeed", 4);
        ObjectAnimator animator = TestSupport.field(screen(activity), "animator");
        assertRunning(animator, 2500);
        View text = activity.findViewById(R.id.tv_show);
        // x is read before any frame, so a smaller x after 500 ms shows the text moving left.
        float x = text.getX();
        TestSupport.idleFor(500);
        assertTrue(text.getX() < x);

        slowDown(activity, true);
        assertRunning(animator, 5500);
    }

    @Test
    public void slidingTextsShowInTurn() throws Exception {
        Activity activity = start(SlideTextActivity.class, "SLIDEspeed", 2);
        ValueAnimator animator = TestSupport.field(screen(activity), "animator");
        // Speed 2 gives 4500 ms, one pass through all the texts.
        assertRunning(animator, 4500);
        TextView text = (TextView) activity.findViewById(R.id.tv_show);
        StringBuilder shown = new StringBuilder();
        // Samples the text every 50 ms for a full cycle and records each non-empty text once, in
        // order of first appearance; indexOf matches substrings, so a text contained in one
        // already recorded would be skipped.
        for (int ms = 0; ms < 4500; ms += 50) {
            TestSupport.idleFor(50);
            String now = text.getText().toString();
            if (!now.isEmpty() && shown.indexOf(now) < 0) shown.append(now).append(' ');
        }
        // All four default texts appear in turn, each followed by the space the loop appends.
        assertEquals("text slide show !!! ", shown.toString());

        slowDown(activity, true);
        assertRunning(animator, 5500);
    }

    @Test
    public void candleFlameFlickers() {
        View flame = start(CandleActivity.class, "CANDLEspeed", 3).findViewById(R.id.flame);
        float alpha = flame.getAlpha();
        TestSupport.idleFor(200);
        // Within 200 ms the flame's alpha moves by more than 0.01.
        assertNotEquals(alpha, flame.getAlpha(), 0.01f);
    }

    @Test
    public void spiralTurns() {
        View spiral = start(SprialActivity.class, "SPIRALspeed", 3).findViewById(R.id.spiral);
        TestSupport.idleFor(500);
        // Any positive angle after 500 ms shows the spiral turning.
        assertTrue(spiral.getRotation() > 0f);
    }
}
