// Stand-in for the QQ (GDT) ad SDK's interstitial (an ad service, not rebuilt): showing serves no ad.
package com.qq.e.ads.c;

import android.app.Activity;

public class b {

    public b(Activity activity, String appId, String posId) {
    }

    // set the listener
    public void a(a listener) {
    }

    // show
    public void a() {
    }

    // destroy
    public void b() {
    }
}
