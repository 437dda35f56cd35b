/*
 * Implements b_2.a and c_2.a with methods that each only write a log line under the baiduads tag;
 * subclasses override just the callbacks they need, as BaiduAdsLoader does for load failure.
 */
package com.obvotor.hooyee.adslib.core.listener;

import android.util.Log;

import com.baidu.appx.b_2;
import com.baidu.appx.c_2;

/**
 * 百度广告监听适配器
 */

public class BDAdsListenerAdaptor implements b_2.a, c_2.a {
    @Override
    public void onAdvertisementDataDidLoadSuccess() {
        Log.i("baiduads", "suc");
    }

    @Override
    public void onAdvertisementDataDidLoadFailure() {
        Log.i("baiduads", "fail");
    }

    @Override
    public void onAdvertisementViewDidShow() {
        Log.i("baiduads", "show");
    }

    @Override
    public void onAdvertisementViewDidClick() {
        Log.i("baiduads", "click");
    }

    @Override
    public void onAdvertisementViewWillStartNewIntent() {
        Log.i("baiduads", "new");
    }

    @Override
    public void onAdvertisementViewDidHide() {
        Log.i("baiduads", "hide");
    }
}
