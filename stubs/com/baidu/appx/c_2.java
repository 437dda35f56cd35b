// Stand-in for the Baidu ad SDK's interstitial (an ad service, not rebuilt): it serves no ad, so it
// is never loaded, and each load is reported to the listener as failed.
package com.baidu.appx;

import android.app.Activity;

public class c_2 {

    private final String adId;
    private a listener;

    public c_2(Activity activity, String appId, String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    // set the listener
    public void a(a listener) {
        this.listener = listener;
    }

    // is an ad loaded
    public boolean a() {
        return false;
    }

    // load
    public void b() {
        if (listener != null) listener.onAdvertisementDataDidLoadFailure();
    }

    // show
    public void c() {
    }

    // destroy
    public void d() {
    }

    // The same callbacks as the banner's listener
    public interface a extends b_2.a {
    }
}
