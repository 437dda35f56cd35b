// Stand-in for the QQ (GDT) ad SDK's interstitial listener (an ad service, not rebuilt). Every
// callback is empty until overridden; the stand-in serves no ad, so onADReceive is never called.
package com.qq.e.ads.c;

public abstract class a {

    // an ad has been received
    public void onADReceive() {
    }
}
