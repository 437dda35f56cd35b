/*
 * Static helpers: a tagged log call, reading and setting screen brightness, and opening a store
 * page. openMarket calls isAppInstalled to decide whether to pin the intent to a given store
 * package.
 */
package com.alvizo.hd.flashlight.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class DeviceUtils {

    public static Context appContext = null;

    public static void logInfo(String info) {

        Log.i("Color", info);
    }


    // Get a brightness level derived from the system brightness mode
    public static int getSystemBrightness(Context cxt) {

        // If the read throws, the default 1 stays and 60 is returned; otherwise a stored value v
        // gives 60 * v.
        int brightness = 1;
        try {
            brightness = Settings.System.getInt(cxt.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        logInfo("getSystemDefalutBrightness " + brightness);
        return (60 * brightness);
    }


    // Set Screen Brightness
    public static void setScreenBrightness(Context context, int brightness, float max) {

        logInfo("bright " + brightness + "   " + max);

        // Needs an Activity context; any other Context fails this cast.
        Activity activity = (Activity) context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // -1 hands brightness back to the system. Other values are divided by max after
        // non-positive ones are raised to 1, so 0 or 1 with max 255 both give 1/255.
        if (brightness == -1)
            layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        else
            layoutParams.screenBrightness = (brightness > 0 ? brightness : 1) / max;

        window.setAttributes(layoutParams);
    }


    public static void openMarket(Context ctx, String link, String pkgName) {

        Uri uri;
        if (link.startsWith("market") || link.startsWith("http")) {

            uri = Uri.parse(link);

        } else {

            uri = Uri.parse("market://details?id=" + link);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // NEW_TASK allows starting the activity from a non-Activity context such as appContext.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (!TextUtils.isEmpty(pkgName) && isAppInstalled(ctx, pkgName)) {

            intent.setPackage(pkgName);
        }

        try {

            ctx.startActivity(intent);

        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }


    public static boolean isAppInstalled(Context ctx, String pkgName) {

        try {

            if (pkgName.startsWith("market")) {

                pkgName = pkgName.replaceAll(".*id=", "");
            }

            if (ctx.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_META_DATA) != null) {

                return true;
            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }

        return false;
    }
}
