/*
 * Drives the loader list for the foreign country type through one eagerly created instance.
 * Without substitution only the first loader loads and shows; with it all loaders load an
 * interstitial and show stops at the first that returns true.
 */
package com.obvotor.hooyee.adslib.core;

import com.obvotor.hooyee.adslib.core.bean.IAdsLoader;

/**
 * 其他-广告管理类
 */
public class ForeignAdsManager extends AdsManger {

    private static AdsManger singleton;

    static {
        singleton = new ForeignAdsManager();
    }

    private ForeignAdsManager() {}

    public static AdsManger getInstance() {
        return singleton;
    }

    @Override
    public void loadBannerAd() {
        // The factory's foreign list holds one Admob loader, so index 0 is that loader when init
        // used the same type; an empty list makes get(0) throw.
        adsLoaders.get(0).loadBannerAd(adsInfo);
    }

    @Override
    public void loadInterstitialAd() {
        if(!substitution) {
            adsLoaders.get(0).loadInterstitialAd(adsInfo);
            return;
        }
        for (IAdsLoader loader: adsLoaders){
            loader.loadInterstitialAd(adsInfo);
        }
    }

    @Override
    public void showInterstitialAd() {
        if(!substitution) {
            adsLoaders.get(0).showInterstitialAd();
            return;
        }
        for(IAdsLoader loader:adsLoaders) {
            if(loader.showInterstitialAd()) {
                break;
            }
        }
    }

    @Override
    public void destroy() {
        for (IAdsLoader loader:adsLoaders) {
            loader.destroy();
        }
    }
}
