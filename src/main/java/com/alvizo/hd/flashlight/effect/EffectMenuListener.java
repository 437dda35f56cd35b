/*
 * Handles the main screen's effect list and torch button. A list tap launches the activity for
 * that position in a new task, and a tap on the light button toggles the camera flash. The
 * constructor asks for camera permission, so the request happens as soon as the listener is
 * created. Torch state is kept in a local flag rather than read back from the hardware, so the
 * button image follows only this listener's own toggles.
 */
package com.alvizo.hd.flashlight.effect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.activity.CandleActivity;
import com.alvizo.hd.flashlight.activity.DifferentColorActivity;
import com.alvizo.hd.flashlight.activity.MainActivity;
import com.alvizo.hd.flashlight.activity.SameColorActivity;
import com.alvizo.hd.flashlight.activity.ScrollTextActivity;
import com.alvizo.hd.flashlight.activity.ShowTextActivity;
import com.alvizo.hd.flashlight.activity.SlideTextActivity;
import com.alvizo.hd.flashlight.activity.SprialActivity;
import com.alvizo.hd.flashlight.activity.TwinkleColorActivity;
import com.alvizo.hd.flashlight.activity.TwinkleNormalActivity;
import com.alvizo.hd.flashlight.activity.TwinkleTextActivity;
import com.alvizo.hd.flashlight.camera.DeviceUtils;
import com.alvizo.hd.flashlight.camera.TorchController;

public class EffectMenuListener implements View.OnClickListener, AdapterView.OnItemClickListener {

    // Positions of the effects in the menu list
    private static final int EFFECT_TWINKLE_NORMAL = 0;
    private static final int EFFECT_TWINKLE_COLOR = 1;
    private static final int EFFECT_DOUBLE_COLOR_SAME = 2;
    private static final int EFFECT_DOUBLE_COLOR_DIFFERENCE = 3;
    private static final int EFFECT_TEXT_SHOW = 4;
    private static final int EFFECT_TEXT_TWINKLE = 5;
    private static final int EFFECT_TEXT_SCROLL = 6;
    private static final int EFFECT_TEXT_SLIDE = 7;
    private static final int EFFECT_CANDLE = 8;
    private static final int EFFECT_SPIRAL = 9;

    /**
     * Serves as the permission-request target and shows the interstitial when the torch turns on.
     */
    private MainActivity activity = null;
    /**
     * Starts false, so the first button tap turns the flash on.
     */
    private boolean on = false;

    public EffectMenuListener(MainActivity activity) {
        this.activity = activity;
        requestCameraPermission();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is used directly as the effect code, so the list's order must match
        // the EFFECT_ constants.
        launchEffect(position);
    }

    @Override
    public void onClick(View v) {
        // Only the light button is handled; other views routed here are ignored.
        if(v.getId() == R.id.lightBtn) {
            toggleTorch(v);
        }
    }

    private void launchEffect(int pos) {
        // Positions 0 to 3 launch from the activity and positions 4 to 9 from the application
        // context; any other position launches nothing.
        switch (pos) {
            case EFFECT_TWINKLE_NORMAL:
                startActivity(activity, TwinkleNormalActivity.class);
                break;
            case EFFECT_TWINKLE_COLOR:
                startActivity(activity, TwinkleColorActivity.class);
                break;
            case EFFECT_DOUBLE_COLOR_SAME:
                startActivity(activity, SameColorActivity.class);
                break;
            case EFFECT_DOUBLE_COLOR_DIFFERENCE:
                startActivity(activity, DifferentColorActivity.class);
                break;
            case EFFECT_TEXT_SHOW:
                startActivity(DeviceUtils.appContext, ShowTextActivity.class);
                break;
            case EFFECT_TEXT_TWINKLE:
                startActivity(DeviceUtils.appContext, TwinkleTextActivity.class);
                break;
            case EFFECT_TEXT_SCROLL:
                startActivity(DeviceUtils.appContext, ScrollTextActivity.class);
                break;
            case EFFECT_TEXT_SLIDE:
                startActivity(DeviceUtils.appContext, SlideTextActivity.class);
                break;
            case EFFECT_CANDLE:
                startActivity(DeviceUtils.appContext, CandleActivity.class);
                break;
            case EFFECT_SPIRAL:
                startActivity(DeviceUtils.appContext, SprialActivity.class);
                break;
        }
    }

    private void startActivity(Context context, Class clz) {
        Intent intent = new Intent(context, clz);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application context; the flag is set on every launch here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Called from the constructor. It requests when the permission is missing, using request code
     * 1, and first shows why when the user has denied it before.
     */
    public void requestCameraPermission() {

        // Does nothing when the permission is already granted; the result of a request comes back
        // through the activity's onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // The rationale toast is shown alongside the request, not instead of it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.CAMERA)) {
                Toast.makeText(activity, R.string.camera_rationale, Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }

    }

    private void toggleTorch(View view) {
        // The clicked view is cast directly, so it must be the ImageButton itself.
        ImageButton lightBtn = (ImageButton)view;
        if(on) {
            TorchController.turnOffFlash();
            lightBtn.setBackgroundResource(R.mipmap.ledbutton_off);
            on = false;
        } else {
            // The interstitial is shown only when turning on, after the flash and the button image
            // have been switched.
            on = true;
            TorchController.turnOnFlash(DeviceUtils.appContext);
            lightBtn.setBackgroundResource(R.mipmap.ledbutton_on);
            activity.showInterstitial();
        }
    }
}
