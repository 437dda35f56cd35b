// Stand-in for the Baidu ad SDK's banner view (an ad service, not rebuilt): it serves no ad. Once on
// screen it reports its load to the listener as failed; a() destroys it, taking it off the screen.
package com.baidu.appx;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class b_2 extends View {

    private final String appId;
    private final String adId;
    private a listener;

    public b_2(Activity activity, String appId, String adId) {
        super(activity);
        this.appId = appId;
        this.adId = adId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdSize(int size) {
    }

    public void setAdListener(a listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onAdvertisementDataDidLoadFailure();
    }

    // destroy
    public void a() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public interface a {
        void onAdvertisementDataDidLoadSuccess();

        void onAdvertisementDataDidLoadFailure();

        void onAdvertisementViewDidShow();

        void onAdvertisementViewDidClick();

        void onAdvertisementViewWillStartNewIntent();

        void onAdvertisementViewDidHide();
    }
}
