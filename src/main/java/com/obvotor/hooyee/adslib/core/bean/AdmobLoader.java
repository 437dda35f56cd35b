/*
 * Wraps Google Mobile Ads for one activity: a banner added to the activity layout through Tool and
 * an interstitial that reloads itself after each close. The manager calls the load methods first,
 * then showInterstitialAd, which reports whether an ad was ready, and destroy at the end.
 */
package com.obvotor.hooyee.adslib.core.bean;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obvotor.hooyee.adslib.tool.Tool;

/**
 * google广告加载类
 */

public class AdmobLoader implements IAdsLoader {

    /**
     * mAdView is set only by loadBannerAd and mInterstitialAd only by loadInterstitialAd.
     * showInterstitialAd dereferences mInterstitialAd, so its load must run first; destroy skips a
     * banner that was never loaded.
     */
    AdView mAdView;
    private Activity mActivity;
    private InterstitialAd mInterstitialAd;

    public AdmobLoader(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void loadBannerAd(AdsInfo adsInfo) {
        // 创建一个广告view
        mAdView = new AdView(mActivity);
        mAdView.setAdSize(AdSize.BANNER);
        // 配置相关参数
        mAdView.setAdUnitId(adsInfo.getAdmobBannerId());
        // 广告view添加到引导层上
        Tool.addToLayout(mAdView, mActivity);
        // 创建广告请求
        AdRequest adRequest = new AdRequest.Builder().build();
        // 广告加载
        mAdView.loadAd(adRequest);
        // 设置监听器
        mAdView.setAdListener(new AdListener(){

            // The listener is set after loadAd was called, and its callbacks only write log lines
            // under the admob_ads tag; onAdLeftApplication does nothing.
            @Override
            public void onAdLoaded() {Log.i("admob_ads", "loaded");}

            @Override
            public void onAdFailedToLoad(int i) {Log.i("admob_ads", "load_fail");}

            @Override
            public void onAdOpened() {Log.i("admob_ads", "open");}

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {Log.i("admob_ads", "close");}
        });
    }

    @Override
    public void loadInterstitialAd(AdsInfo info) {
        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId(info.getAdmobInterstitialId());
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Reloading on close keeps an ad ready for the next show without the manager
                // calling loadInterstitialAd again.
                requestNewInterstitial();
            }

            // A failed load is not retried, so isLoaded stays false and show returns false until
            // another load succeeds.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        // The first request goes out only after the listener is set, so the close callback is in
        // place before any ad can be shown.
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        // 替换为渠道设备ID
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean showInterstitialAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // True ends a substitution loop in the manager; false lets it try the next loader.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void destroy() {
        if (mAdView != null) mAdView.destroy();
    }
}
