package com.obvotor.hooyee.adslib.main;

import android.app.Activity;

import com.obvotor.hooyee.adslib.core.AdsManger;
import com.obvotor.hooyee.adslib.core.bean.AdsInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告入口：按国家类型选出广告管理器，之后的加载和展示都交给它
 */
public class AdsLauncher {

    private static AdsManger manager;

    /**
     * @param countryType  AdsManger.COUNTRY_TYPE_CHINA or COUNTRY_TYPE_OTHER
     * @param substitution whether a failed ad is replaced by the next loader's
     * @param json         the ad ids, under the names of AdsInfo's fields
     */
    public static void init(byte countryType, Activity activity, boolean substitution, String json)
            throws JSONException {
        manager = AdsManger.getManager(countryType);
        manager.init(countryType, activity, substitution);
        manager.setAdsInfo(new AdsInfo(new JSONObject(json)));
    }

    public static void loadInterstitialAd() {
        manager.loadInterstitialAd();
    }

    public static void showInterstitialAd() {
        manager.showInterstitialAd();
    }
}
