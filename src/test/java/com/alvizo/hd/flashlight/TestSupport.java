package com.alvizo.hd.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.alvizo.hd.flashlight.camera.PreferenceStore;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * What the tests share: a clean preference store, the main looper's clock, a user's drag of a bar
 * and a look at a private field.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * PreferenceStore keeps the first preferences it opens for the whole process; each test starts
     * with none, as a fresh install does.
     */
    public static void resetPreferences() throws Exception {
        Field prefs = PreferenceStore.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the clock frame by frame, so that animations and layout follow it as on a device.
     */
    public static void idleFor(long millis) {
        for (long frame = 0; frame < millis; frame += 16)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * Touches the bar where the given progress lies and lets go, as a user's finger does.
     */
    public static void drag(SeekBar bar, int progress) {
        idleFor(32);
        float x = bar.getPaddingLeft()
                + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        idle();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException ignored) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
