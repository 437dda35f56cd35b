package com.obvotor.hooyee.adslib.core.bean;

import android.app.Activity;

import com.obvotor.hooyee.adslib.tool.Tool;
import com.qq.e.ads.a.a;
import com.qq.e.ads.a.d;
import com.qq.e.ads.c.b;

/**
 * QQ广告加载类
 */

public class QQAdsLoader implements IAdsLoader {

    private Activity mActivity;
    private d mBannerView; // banner广告
    private b mInterstitialAd; // 插屏广告
    private boolean mReceived; // 插屏广告已收到

    public QQAdsLoader(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void loadBannerAd(AdsInfo adsInfo) {
        // 创建一个banner广告
        mBannerView = new d(mActivity, a.BANNER,
                adsInfo.getQqAppId(), adsInfo.getQqBannerId());
        // 设置banner广告刷新间隔时间
        mBannerView.setRefresh(30);
        // 设置监听器
        mBannerView.setADListener(new com.qq.e.ads.a.b() {

        });
        // banner广告添加到引导层上
        Tool.addToLayout(mBannerView, mActivity);
        // 加载广告
        mBannerView.a();
    }

    @Override
    public void loadInterstitialAd(AdsInfo info) {
        // Created once and reused afterwards, so AdsInfo passed in later calls has no effect.
        if (mInterstitialAd == null) {
            mInterstitialAd = new b(mActivity,
                    info.getQqAppId(), info.getQqInterstitialId());
        }
    }

    private b getIAD() {
        return mInterstitialAd;
    }

    @Override
    public boolean showInterstitialAd() {
        // A new listener is registered on every show; it notes when an ad has been received.
        getIAD().a(new com.qq.e.ads.c.a() {
            @Override
            public void onADReceive() {
                mReceived = true;
            }
        });
        mInterstitialAd.a();
        // Reports shown only once an ad has been received, so a substitution loop that stops at
        // the first true tries the next loader until then.
        return mReceived;
    }

    @Override
    public void destroy() {
        // Skips an ad whose load method never ran.
        if (mBannerView != null) mBannerView.b();
        if (mInterstitialAd != null) mInterstitialAd.b();
    }
}
