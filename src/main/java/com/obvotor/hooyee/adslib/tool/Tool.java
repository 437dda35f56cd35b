/*
 * Single helper that lays a view over the activity's content at the bottom, full width and at its
 * own height, through addContentView.
 */
package com.obvotor.hooyee.adslib.tool;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 工具类
 */
public class Tool {

    /**
     * 把广告view放到页面底部，盖在页面内容之上
     */
    public static void addToLayout(View view, Activity activity) {
        activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
