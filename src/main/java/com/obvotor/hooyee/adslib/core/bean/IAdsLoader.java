package com.obvotor.hooyee.adslib.core.bean;

/**
 * 广告加载接口
 */
public interface IAdsLoader {

    /**
     * Same values as the country constants in AdsManger; AdsLoaderFactory switches on these.
     */
    byte COUNTRY_TYPE_CHINA = 0;
    byte COUNTRY_TYPE_OTHER = 1;
    /**
     * 加载banner广告
     * @param info 广告信息
     */
    void loadBannerAd(AdsInfo info);

    /**
     * 加载插屏广告
     * @param info 广告信息
     */
    void loadInterstitialAd(AdsInfo info);

    /**
     * 展示插屏广告
     * @return 是否展示了
     */
    boolean showInterstitialAd();

    /**
     * 销毁广告相关资源
     * @return void
     */
    void destroy();
}
