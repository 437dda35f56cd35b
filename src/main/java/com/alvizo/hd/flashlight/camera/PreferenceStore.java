/*
 * Typed get and put wrappers over one SharedPreferences file named color_flashlight. getPrefs
 * opens it on first use and caches it in a static field, so later calls reuse that instance
 * whatever context is passed.
 */
package com.alvizo.hd.flashlight.camera;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * perference store utility class
 */
public class PreferenceStore {

    private static SharedPreferences prefs = null;

    private static SharedPreferences getPrefs(Context context) {
        // Uses the application context, so the cached object does not hold the first caller's
        // activity.
        if (prefs == null)
            prefs = context.getApplicationContext().getSharedPreferences("color_flashlight",
                    Context.MODE_PRIVATE);
        return prefs;
    }

    /**
     * A missing key returns defaultVal; MainActivity, for example, reads "rate" with FALSE.
     */
    public static Boolean getBoolean(Context context, String key, Boolean defaultVal) {

        return getPrefs(context).getBoolean(key, defaultVal);
    }

    public static void putBoolean(Context context, String key, Boolean val) {

        // commit writes to storage before returning, on the calling thread.
        getPrefs(context).edit().putBoolean(key, val).commit();
    }

    public static String getString(Context context, String key, String defaultVal) {

        return getPrefs(context).getString(key, defaultVal);
    }

    public static void putString(Context context, String key, String val) {

        getPrefs(context).edit().putString(key, val).commit();
    }

    public static Integer getInt(Context context, String key, Integer defaultVal) {

        return getPrefs(context).getInt(key, defaultVal);
    }

    public static void putInt(Context context, String key, Integer val) {

        getPrefs(context).edit().putInt(key, val).commit();
    }

    public static Float getFloat(Context context, String key, Float defaultVal) {

        return getPrefs(context).getFloat(key, defaultVal);
    }

    public static void putFloat(Context context, String key, Float val) {

        getPrefs(context).edit().putFloat(key, val).commit();
    }

}
