/*
 * Callbacks a Baidu loader runs when a banner or interstitial fails to load.
 */
package com.obvotor.hooyee.adslib.core.listener;

/**
 * 广告失败策略
 */
public interface IFailurePolicy {

    void bannerFailurePolicy();

    void interstitialFailurePolicy();
}
