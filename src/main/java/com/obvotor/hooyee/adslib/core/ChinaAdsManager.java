/*
 * Runs the shared manager contract over the loader list for the China country type through one
 * eagerly created instance. Without substitution only the first loader loads and shows; with it
 * every loader loads an interstitial, and show tries them in list order.
 */
package com.obvotor.hooyee.adslib.core;

import com.obvotor.hooyee.adslib.core.bean.IAdsLoader;

/**
 * 中国-广告管理类
 */

public class ChinaAdsManager extends AdsManger {

    private static AdsManger singleton;

    static {
        singleton = new ChinaAdsManager();
    }

    private ChinaAdsManager() {}

    public static AdsManger getInstance() {
        return singleton;
    }

    @Override
    public void loadBannerAd() {
        adsLoaders.get(0).loadBannerAd(adsInfo);
    }

    @Override
    public void loadInterstitialAd() {
        if(!substitution) {
            adsLoaders.get(0).loadInterstitialAd(adsInfo);
            return;
        }
        for(IAdsLoader loader:adsLoaders) {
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
            // For the factory's China list the order is QQ, Admob, Baidu, so a later loader shows
            // only when every earlier one returned false.
            if(loader.showInterstitialAd()) {
                break;
            }
        }

    }

    @Override
    public void destroy() {
        for(IAdsLoader loader:adsLoaders){
            loader.destroy();
        }
    }


}
