/*
 * Robolectric tests of the main screen: the effect grid and the light button, the camera
 * permission request, the torch with and without a flash, rating, the back-button flow and the
 * launch of each effect screen. Every test starts from an empty preference store. State that the
 * classes keep private, such as the ad loaders and the torch's camera, is read or replaced by
 * reflection. The torch tests leave the torch off, since TorchController holds its camera in a
 * static field.
 */
package com.alvizo.hd.flashlight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Process;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvizo.hd.flashlight.AppApplication;
import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.TestSupport;
import com.alvizo.hd.flashlight.camera.DeviceUtils;
import com.alvizo.hd.flashlight.camera.PreferenceStore;
import com.alvizo.hd.flashlight.camera.TorchController;
import com.alvizo.hd.flashlight.view.CandleView;
import com.alvizo.hd.flashlight.view.ColorCardPanel;
import com.alvizo.hd.flashlight.view.DifferentColorView;
import com.alvizo.hd.flashlight.view.PlainTextView;
import com.alvizo.hd.flashlight.view.SameColorView;
import com.alvizo.hd.flashlight.view.ScrollTextView;
import com.alvizo.hd.flashlight.view.SlideTextView;
import com.alvizo.hd.flashlight.view.SpiralPanel;
import com.alvizo.hd.flashlight.view.TwinkleColorPanel;

import com.obvotor.hooyee.adslib.core.AdsManger;
import com.obvotor.hooyee.adslib.core.bean.AdmobLoader;
import com.obvotor.hooyee.adslib.core.bean.IAdsLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * PreferenceStore keeps its preferences across tests, so without this reset the rate flag
     * stored by one test would stop the back-button dialog in another.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetPreferences();
    }

    /**
     * setup drives create, start, post-create, resume and visible, so the returned activity is
     * fully on screen.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsTheGridOfTenEffectsAndTheLightButton() {
        // The controller is kept so that the lifecycle can be driven again after the checks.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        // The application has to run first and hand itself to DeviceUtils, as it does on a device.
        assertSame(RuntimeEnvironment.getApplication(), DeviceUtils.appContext);
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        // The icons are expected in grid order; eachGridCellOpensItsEffectScreen relies on the
        // same positions.
        int[] icons = {R.mipmap.effect_screen, R.mipmap.effect_strobe, R.mipmap.effect_emergency,
                R.mipmap.effect_police, R.mipmap.effect_text, R.mipmap.effect_blink, R.mipmap.effect_scroll,
                R.mipmap.effect_slide, R.mipmap.effect_candle, R.mipmap.effect_spiral};
        assertEquals(icons.length, grid.getAdapter().getCount());
        // Each adapter item is a map whose "image" entry holds the icon's resource id.
        for (int i = 0; i < icons.length; i++)
            assertEquals(icons[i], ((Map<?, ?>) grid.getAdapter().getItem(i)).get("image"));
        assertNotNull(activity.findViewById(R.id.lightBtn));
        // The analytics session follows pause and resume.
        controller.pause().resume();
    }

    @Test
    public void cameraIsRequestedOnlyWhenNotGranted() {
        MainActivity activity = start();
        // With no grant, the first start asks for the camera under request code 1 and shows no
        // rationale toast.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getLatestToast());

        // Denied once: the next start says why and asks again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        activity = start();
        assertEquals(activity.getString(R.string.camera_rationale), ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Once the camera is granted, a new activity makes no request at all, so its last
        // requested permission stays null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    /**
     * Registers a system feature so that the app's feature check finds a flash or only a camera.
     */
    private static void deviceFeature(String name) {
        FeatureInfo feature = new FeatureInfo();
        feature.name = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(feature);
    }

    @Test
    public void lightButtonTogglesTheTorch() throws Exception {
        deviceFeature(PackageManager.FEATURE_CAMERA_FLASH);
        MainActivity activity = start();
        ImageButton light = (ImageButton) activity.findViewById(R.id.lightBtn);
        // Counts the interstitials asked of the loader that the app's ads set-up chose.
        final int[] interstitials = {0};
        // The manager's private loader list is reached through TestSupport.field, and its first
        // entry is swapped for a counting stub.
        List<IAdsLoader> loaders = TestSupport.field(AdsManger.getManager(AdsManger.COUNTRY_TYPE_OTHER), "adsLoaders");
        loaders.set(0, new AdmobLoader(activity) {
            @Override
            public boolean showInterstitialAd() {
                // The count goes 1, 2 and so on, so the comparison is always false: the stub
                // records each request and reports that no ad was shown.
                return ++interstitials[0] < 0;
            }
        });

        // The first press lights the torch and asks for exactly one interstitial.
        light.performClick();
        Camera camera = camera();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(R.mipmap.ledbutton_on, shadowOf(light.getBackground()).getCreatedFromResId());
        assertEquals(1, interstitials[0]);

        // Off releases the camera for other apps.
        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertFalse(shadowOf(camera).isPreviewing());
        assertTrue(shadowOf(camera).isReleased());
        // camera() reading null shows that TorchController cleared its static field after the
        // release.
        assertNull(camera());
        assertEquals(R.mipmap.ledbutton_off, shadowOf(light.getBackground()).getCreatedFromResId());
        // Switching off asks for no interstitial, so the count stays at 1.
        assertEquals(1, interstitials[0]);

        // On again opens it anew.
        light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera().getParameters().getFlashMode());
        // Off again, so no camera stays held for the tests that follow.
        light.performClick();
    }

    @Test
    public void withoutAFlashNoTorchIsLit() throws Exception {
        // Only a plain camera feature is added, so the app finds no flash and the press opens no
        // camera.
        deviceFeature(PackageManager.FEATURE_CAMERA);
        start().findViewById(R.id.lightBtn).performClick();
        assertNull(camera());
    }

    /**
     * The camera that TorchController holds while the torch is lit, else null.
     */
    private static Camera camera() throws Exception {
        // The field is static, so get takes null as its owner.
        Field camera = TorchController.class.getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(null);
    }

    private static void rate(MainActivity activity) {
        // The rate button is taken as the last child of the grid's parent, so a view added after
        // it in that layout would turn this press into a press on another control.
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.grid).getParent();
        screen.getChildAt(screen.getChildCount() - 1).performClick();
    }

    @Test
    public void rateStoresItAndOpensTheMarket() {
        MainActivity activity = start();
        rate(activity);

        // Rating stores the "rate" flag before leaving for the store; backAfterRatingLeaves
        // depends on that flag.
        assertTrue(PreferenceStore.getBoolean(activity, "rate", false));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.alvizo.hd.flashlight"), market.getData());
    }

    @Test
    public void backBeforeRatingAsksAndExitEndsTheProcess() {
        MainActivity activity = start();
        // Without the rate flag, back shows the rating dialog instead of finishing; idle runs the
        // posted work so the dialog is showing before it is checked.
        activity.onBackPressed();
        TestSupport.idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The layout "image" sits in the dialog's custom frame.
        assertTrue(((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)
                instanceof ImageView);
        assertEquals(activity.getString(R.string.bt_rate),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button ends the whole process rather than only the activity, which
        // ShadowProcess records.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backAfterRatingLeaves() {
        MainActivity activity = start();
        rate(activity);
        // With the flag that rate just stored, back finishes the activity and shows no dialog.
        activity.onBackPressed();
        TestSupport.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachGridCellOpensItsEffectScreen() {
        // Each row pairs the activity that a grid cell starts with the class of the view shown
        // under id window, in grid order. Two cells, text and blink, lead through different
        // activities to the same PlainTextView.
        Class<?>[][] screens = {
                {TwinkleNormalActivity.class, ColorCardPanel.class},
                {TwinkleColorActivity.class, TwinkleColorPanel.class},
                {SameColorActivity.class, SameColorView.class},
                {DifferentColorActivity.class, DifferentColorView.class},
                {ShowTextActivity.class, PlainTextView.class},
                {TwinkleTextActivity.class, PlainTextView.class},
                {ScrollTextActivity.class, ScrollTextView.class},
                {SlideTextActivity.class, SlideTextView.class},
                {CandleActivity.class, CandleView.class},
                {SprialActivity.class, SpiralPanel.class}};
        MainActivity activity = start();
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        for (int i = 0; i < screens.length; i++) {
            // A null view still reaches the grid's item listener, with position and id both i.
            grid.performItemClick(null, i, i);
            // Each intent is taken off the queue before the next click, so the intent read here
            // always belongs to cell i.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i][0].getName(), intent.getComponent().getClassName());
            // Building the effect from the grid's own intent checks that it starts with exactly
            // what the grid sent; the cast is needed because the array holds Class<?>.
            Activity effect = Robolectric.buildActivity((Class<Activity>) screens[i][0], intent).setup().get();
            // BaseDisplay gives itself the id window, so this lookup finds the effect's display,
            // and its exact class is compared, not a superclass.
            assertSame(screens[i][1], effect.findViewById(R.id.window).getClass());
        }
    }
}
