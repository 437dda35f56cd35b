package com.alvizo.hd.flashlight.camera;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

// Encapsulate interactions with camera system
public class TorchController {

    /**
     * Opened by getCamera when the torch is lit, and released when it is turned off.
     */
    private static Camera camera;

    // Get camera singleton instance
    public static Camera getCamera(Context context) {
        // Without a flash, or while another app holds the camera, callers get null.
        if (!hasFlash(context))
            return null;

        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException ex) {
                return null;
            }
        }

        return camera;
    }

    // Open the camera if the device has a flash
    private static Camera acquireCamera(Context context) {
        return getCamera(context);
    }

    // Turn on camera flashlight
    public static void turnOnFlash(Context context) {
        // Null without a flash.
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
                camera.setPreviewTexture(new SurfaceTexture(0));
            } catch (Exception ex) {
            }
            camera.startPreview();
        }
    }

    // Turn off camera flashlight
    public static void turnOffFlash() {
        // The flash mode is switched off, then the preview stops and the camera is released for
        // other apps; the next turnOnFlash opens it again.
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
            camera.stopPreview();
            camera.release();
            camera = null;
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
