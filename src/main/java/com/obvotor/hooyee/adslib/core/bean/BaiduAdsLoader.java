/*
 * Drives the Baidu ad classes for one activity: a banner added to the layout through Tool and an
 * interstitial rebuilt on every load. Both get listeners derived from BDAdsListenerAdaptor, which
 * log each event; on load failure they also call the IFailurePolicy when one is held.
 * showInterstitialAd tells the manager whether an ad was shown, and destroy clears both fields.
 */
package com.obvotor.hooyee.adslib.core.bean;

import android.app.Activity;

import com.baidu.appx.b_2;
import com.baidu.appx.c_2;
import com.obvotor.hooyee.adslib.core.listener.BDAdsListenerAdaptor;
import com.obvotor.hooyee.adslib.core.listener.IFailurePolicy;
import com.obvotor.hooyee.adslib.tool.Tool;

/**
 * 百度广告加载类
 */
public class BaiduAdsLoader implements IAdsLoader {

    private Activity mActivity;
    private b_2 bannerAd; // banner广告
    private c_2 interstitialAd; // 插屏广告
    private IFailurePolicy policy; // 失败策略

    public BaiduAdsLoader(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void loadBannerAd(AdsInfo adsInfo) {

        // 创建banner广告
        bannerAd = new b_2(mActivity, adsInfo.getBaiduAppId(), adsInfo.getBaiduBannerId());

        // 配置参数
        bannerAd.setAdSize(1);

        // 设置监听器
        bannerAd.setAdListener(new BDAdsListenerAdaptor(){
            @Override
            public void onAdvertisementDataDidLoadFailure() {
                // The super call keeps the adaptor's failure log line before the policy runs; with
                // no policy held, a failure only logs.
                super.onAdvertisementDataDidLoadFailure();
                if(policy != null) {
                    policy.bannerFailurePolicy();
                }
            }
        });

        // banner广告添加到引导层
        Tool.addToLayout(bannerAd, mActivity);

    }

    @Override
    public void loadInterstitialAd(AdsInfo info) {
        // Each call destroys the previous interstitial object, replaces it and registers a fresh
        // listener.
        if (interstitialAd != null) interstitialAd.d();
        interstitialAd = new c_2(mActivity, info.getBaiduAppId(), info.getBaiduInterstitialId());
        interstitialAd.a(new BDAdsListenerAdaptor() {
            @Override
            public void onAdvertisementDataDidLoadFailure() {
                super.onAdvertisementDataDidLoadFailure();
                if(policy != null) {
                    policy.interstitialFailurePolicy();
                }
            }
        });
       if(!interstitialAd.a()) interstitialAd.b();
    }

    @Override
    public boolean showInterstitialAd() {
        // loadInterstitialAd must have run first, as interstitialAd is null until then. True comes
        // back only when this check passes and c() has been called, which ends a substitution loop
        // in the manager; otherwise the next loader is tried.
        if (interstitialAd.a()) {
            interstitialAd.c();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void destroy() {
        // Skips an ad whose load method never ran; the fields are nulled afterwards.
        if (bannerAd != null) bannerAd.a();
        bannerAd = null;

        if (interstitialAd != null) interstitialAd.d();
        interstitialAd = null;
    }
}
