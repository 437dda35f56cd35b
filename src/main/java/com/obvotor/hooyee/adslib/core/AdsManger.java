/*
 * Holds the state shared by two process-wide ad managers: the ad id info, the ordered loader list
 * and the substitution flag. Callers pick a manager with getManager, call init to fill the list
 * from AdsLoaderFactory, pass ids with setAdsInfo, and then use the subclass load, show and
 * destroy methods over that list. init must come first, because adsLoaders stays null until it
 * runs.
 */
package com.obvotor.hooyee.adslib.core;

import android.app.Activity;

import com.obvotor.hooyee.adslib.core.bean.AdsInfo;
import com.obvotor.hooyee.adslib.core.bean.IAdsLoader;
import com.obvotor.hooyee.adslib.core.factory.AdsLoaderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告管理
 */
public abstract class AdsManger {

    public static final byte COUNTRY_TYPE_CHINA = 0;
    public static final byte COUNTRY_TYPE_OTHER = 1;
    protected static AdsManger singleton;
    /**
     * 广告id信息
     */
    protected AdsInfo adsInfo; // 广告id
    /**
     * 广告加载器
     */
    protected List<IAdsLoader> adsLoaders;
    /**
     * 替代加载策略
     * true：若优先广告加载失败，展示替代广告
     * false：只展示优先级最高的广告，并不提供替代方案
     */
    protected boolean substitution;

    /**
     * 初始化广告相关资源
     * @param countryType
     * @param activity
     */
    public void init(byte countryType, Activity activity, boolean substitution) {
        if(adsLoaders == null) {
            adsLoaders = new ArrayList<IAdsLoader>();
        }
        // Clearing makes a repeated init replace the loaders instead of adding a second set; the
        // set follows init's countryType, not the manager it is called on.
        adsLoaders.clear();
        adsLoaders.addAll(AdsLoaderFactory.create(countryType, activity));
        this.substitution = substitution;
    }

    /**
     * 获取广告管理器 意味着广告加载将根据国家类型做出策略
     * @param countryType 国家类型
     * @return 广告管理器
     */
    public static final AdsManger getManager(byte countryType) {
        AdsManger manger = null;
        switch (countryType) {
            case COUNTRY_TYPE_CHINA:
                manger = ChinaAdsManager.getInstance();
                break;
            case COUNTRY_TYPE_OTHER:
                manger = ForeignAdsManager.getInstance();
                break;
        }
        // Any other type matches no case and returns null.
        return manger;
    }

    /**
     * 设置广告信息
     * @param adsInfo
     */
    public void setAdsInfo(AdsInfo adsInfo) {
        this.adsInfo = adsInfo;
    }

    /**
     * 加载底部广告条
     * @return void
     */
    public abstract void loadBannerAd();

    /**
     * 加载插屏广告
     * @return void
     */
    public abstract void loadInterstitialAd();

    /**
     * 显示插屏广告
     * @return void
     */
    public abstract void showInterstitialAd();

    /**
     * 销毁广告相关资源
     * @return void
     */
    public abstract void destroy();
}
