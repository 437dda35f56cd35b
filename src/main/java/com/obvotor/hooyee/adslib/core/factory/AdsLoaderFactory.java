/*
 * Builds a fresh list of ad loaders for one activity, choosing which loaders and in what order by
 * country type.
 */
package com.obvotor.hooyee.adslib.core.factory;

import android.app.Activity;

import com.obvotor.hooyee.adslib.core.bean.AdmobLoader;
import com.obvotor.hooyee.adslib.core.bean.BaiduAdsLoader;
import com.obvotor.hooyee.adslib.core.bean.IAdsLoader;
import com.obvotor.hooyee.adslib.core.bean.QQAdsLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载器工厂-简单工厂模式
 */
public class AdsLoaderFactory{
    /**
     * 根据广告类型不同来创建不同广告加载器
     * @param type 广告类型
     * @param activity 启动页
     * @return 广告加载集合
     */
    public static List<IAdsLoader> create(byte type, Activity activity) {
        List<IAdsLoader> loaders = new ArrayList<IAdsLoader>();

        // List order is the priority the managers use: index 0 is the only loader used without
        // substitution, and show tries loaders front to back. An unknown type matches no case and
        // yields an empty list.
        switch (type) {
            case IAdsLoader.COUNTRY_TYPE_CHINA:
                loaders.add(new QQAdsLoader(activity));
                loaders.add(new AdmobLoader(activity));
                loaders.add(new BaiduAdsLoader(activity));
                break;
            case IAdsLoader.COUNTRY_TYPE_OTHER:
                loaders.add(new AdmobLoader(activity));
                break;
        }
        return loaders;
    }
}
