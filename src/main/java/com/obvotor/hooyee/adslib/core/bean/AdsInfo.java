/*
 * Holds ad ids under three name prefixes, read once from a JSON object. Each field takes the value
 * of the key with its own name, and the getters only return it. optString gives an empty string
 * for a missing key and turns a number into its text, so no field is left null.
 */
package com.obvotor.hooyee.adslib.core.bean;

import org.json.JSONObject;

/**
 * 广告id信息，从同名的JSON键读取；缺少的键为空字符串
 */
public class AdsInfo {

    private String baiduAppId;
    private String baiduBannerId;
    private String baiduInterstitialId;
    private String admobBannerId;
    private String admobInterstitialId;
    private String qqAppId;
    private String qqBannerId;
    private String qqInterstitialId;

    /**
     * Every key is read here and no exception is thrown for a missing one; a null json fails on
     * its first call.
     */
    public AdsInfo(JSONObject json) {
        baiduAppId = json.optString("baiduAppId");
        baiduBannerId = json.optString("baiduBannerId");
        baiduInterstitialId = json.optString("baiduInterstitialId");
        admobBannerId = json.optString("admobBannerId");
        admobInterstitialId = json.optString("admobInterstitialId");
        qqAppId = json.optString("qqAppId");
        qqBannerId = json.optString("qqBannerId");
        qqInterstitialId = json.optString("qqInterstitialId");
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    public String getBaiduBannerId() {
        return baiduBannerId;
    }

    public String getBaiduInterstitialId() {
        return baiduInterstitialId;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getQqBannerId() {
        return qqBannerId;
    }

    public String getQqInterstitialId() {
        return qqInterstitialId;
    }
}
