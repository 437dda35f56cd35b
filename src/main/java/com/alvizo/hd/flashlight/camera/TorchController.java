package com.alvizo.hd.flashlight.camera;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

// Encapsulate interactions with camera system
public class TorchController {

    /**
     * Opened when the class first loads, before any flash check; getCamera reopens only while this
     * is null.
     */
    private static Camera camera = Camera.open();

    // Get camera singleton instance
    public static Camera getCamera(Context context) {
        // Without a flash, callers get null even if the camera was already opened at class load.
        if (!hasFlash(context))
            return null;

        if (camera == null)
            camera = Camera.open();

        return camera;
    }

    // Open the camera if the device has a flash
    private static Camera acquireCamera(Context context) {
        return getCamera(context);
    }

    // Turn on camera flashlight
    public static void turnOnFlash(Context context) {
        // Null without a flash, though the camera may be open since class load.
        Camera camera = acquireCamera(context);
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
            camera.cancelAutoFocus();

            // Need a surface texture to work with, aparently.
            try {
                // Texture name 0 only gives preview frames a target; any failure here is swallowed
                // and startPreview still runs.
                SurfaceTexture mPreviewTexture = new SurfaceTexture(0);
                camera.setPreviewTexture(mPreviewTexture);
            } catch (Exception ex) {
            }
            camera.startPreview();
        }
    }

    // Turn off camera flashlight
    public static void turnOffFlash() {
        // Only the flash mode is switched off; the preview keeps running and the camera stays
        // held.
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
        }
    }

    /**
     * True only if the system feature list contains the camera flash feature.
     */
    public static boolean hasFlash(Context context) {
        FeatureInfo[] available = context.getPackageManager().getSystemAvailableFeatures();
        for (FeatureInfo feature : available) {
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(feature.name))
                return true;
        }
        return false;
    }

}
