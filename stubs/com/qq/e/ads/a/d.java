// Stand-in for the QQ (GDT) ad SDK's banner view (an ad service, not rebuilt): loading serves no
// ad; b() destroys it, taking the empty view off the screen.
package com.qq.e.ads.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class d extends View {

    private final String appId;
    private final String posId;

    public d(Activity activity, a size, String appId, String posId) {
        super(activity);
        this.appId = appId;
        this.posId = posId;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public void setRefresh(int seconds) {
    }

    public void setADListener(b listener) {
    }

    // load
    public void a() {
    }

    // destroy
    public void b() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }
}
