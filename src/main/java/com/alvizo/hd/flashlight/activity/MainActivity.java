/*
 * Main menu: a grid of effect icons and a light button send their clicks to one
 * EffectMenuListener. On creation it loads the layout, wires the listener, initializes the ad
 * library and preloads an interstitial, then fills the grid. Pause and resume are reported to the
 * analytics agent. Back exits normally once the "rate" preference is true. Until then it shows a
 * rating dialog whose exit button kills the process; rate() sets that preference and opens the
 * store page.
 */
package com.alvizo.hd.flashlight.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.SimpleAdapter;

import com.obvotor.hooyee.adslib.core.AdsManger;
import com.obvotor.hooyee.adslib.main.AdsLauncher;
import com.alvizo.hd.flashlight.R;
import com.alvizo.hd.flashlight.camera.DeviceUtils;
import com.alvizo.hd.flashlight.camera.PreferenceStore;
import com.alvizo.hd.flashlight.effect.EffectMenuListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    private GridView gridView = null;
    private SimpleAdapter adapter;
    private ImageButton lightButton = null;
    private List<Map<String, Object>> gridData;
    private EffectMenuListener itemClickHandler = null;

    /**
     * Array order is grid order: the adapter shows effectIcons[i] at position i, which is the
     * position an item click reports.
     */
    private int[] effectIcons = new int[]{
            R.mipmap.effect_screen,
            R.mipmap.effect_strobe,
            R.mipmap.effect_emergency,
            R.mipmap.effect_police,

            R.mipmap.effect_text,
            R.mipmap.effect_blink,
            R.mipmap.effect_scroll,
            R.mipmap.effect_slide,

            R.mipmap.effect_candle,
            R.mipmap.effect_spiral
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One listener instance serves both the grid items and the light button.
        itemClickHandler = new EffectMenuListener(this);

        // 初始化gridView
        gridView = findViewById(R.id.grid);
        gridView.setOnItemClickListener(itemClickHandler);
        // 初始化lightButton
        lightButton = this.findViewById(R.id.lightBtn);
        lightButton.setOnClickListener(itemClickHandler);

        // Anything thrown during ad setup is caught here, so the grid is still built afterwards.
        try {

            AdsLauncher.init(AdsManger.COUNTRY_TYPE_OTHER, this, false,
                    "{\n    \"baiduAppId\": \"YOUR_BAIDU_APP_ID\",\n    \"baiduBannerId\": \"YOUR_BAIDU_BANNER_ID\",\n    \"baiduInterstitialId\": \"YOUR_BAIDU_INTERSTITIAL_ID\",\n    \"admobBannerId\": \"YOUR_ADMOB_BANNER_ID\",\n    \"admobInterstitialId\": \"YOUR_ADMOB_INTERSTITIAL_ID\",\n    \"qqAppId\": \"YOUR_QQ_APP_ID\",\n    \"qqBannerId\": \"YOUR_QQ_BANNER_ID\",\n    \"qqInterstitialId\": \"YOUR_QQ_INTERSTITIAL_ID\",\n    \"facebookBannerId\": \"YOUR_FACEBOOK_BANNER_ID\",\n    \"facebookInterstitialId\": \"YOUR_FACEBOOK_INTERSTITIAL_ID\"\n}");
            AdsLauncher.loadInterstitialAd();


        } catch (Exception ex) {
        }

        // The listener was attached earlier, so cells respond as soon as the adapter is set.
        setupGrid();
    }

    /**
     * Builds one map per icon under the key "image"; SimpleAdapter binds that key to R.id.image in
     * each gridview_item cell, so ten icons give ten cells.
     */
    private void setupGrid() {

        gridData = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < effectIcons.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", effectIcons[i]);
            gridData.add(map);
        }
        String[] from = {"image"};
        int[] to = {R.id.image};
        adapter = new SimpleAdapter(this, gridData, R.layout.gridview_item, from, to);
        gridView.setAdapter(adapter);
    }


    /**
     * Public so that code holding this activity can show the interstitial preloaded in onCreate.
     */
    public void showInterstitial() {

        // Show the interstitial ad when appropriate
        AdsLauncher.showInterstitialAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void rate(View v) {

        PreferenceStore.putBoolean(this, "rate", Boolean.TRUE);
        DeviceUtils.openMarket(this, this.getPackageName(), null);

    }


    @Override
    public void onBackPressed() {

        // A missing key reads as false, so on first use the dialog is shown.
        if (PreferenceStore.getBoolean(this, "rate", Boolean.FALSE)) {

            super.onBackPressed();

        } else {
            String btnRate = this.getString(R.string.bt_rate);
            String btnExit = this.getString(R.string.bt_exit);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                    .setTitle(btnRate)
                    .setView(R.layout.image)
                    .setNegativeButton(btnExit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Ends the whole process at once instead of finishing the activity.
                            Process.killProcess(Process.myPid());
                        }
                    });

            alertDialog.show();
        }
    }
}
