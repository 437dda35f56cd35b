/*
 * Stores the application context in DeviceUtils' static field when the process starts, before any
 * activity is created.
 */
package com.alvizo.hd.flashlight;

import android.app.Application;

import com.alvizo.hd.flashlight.camera.DeviceUtils;

public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // setup environments
        DeviceUtils.appContext = this.getApplicationContext();
    }
}
