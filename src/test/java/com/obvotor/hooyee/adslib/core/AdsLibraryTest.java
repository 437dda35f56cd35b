/*
 * Tests which ad loaders the manager holds for each country type, in what order, and how it falls
 * back between them. None of the ad classes serves an ad: AdView and InterstitialAd report each
 * load as failed with ERROR_CODE_NO_FILL on the main thread, isLoaded always returns false, c_2
 * fails each load and b_2 fails once attached, both to their listeners, and the banner views'
 * destroy calls remove them from their parent. So the tests check which ids reached which loader,
 * which views were added over the activity's content, and the order in which loaders were asked to
 * load and show.
 */
package com.obvotor.hooyee.adslib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alvizo.hd.flashlight.TestSupport;
import com.alvizo.hd.flashlight.activity.MainActivity;
import com.baidu.appx.b_2;
import com.baidu.appx.c_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obvotor.hooyee.adslib.core.bean.AdmobLoader;
import com.obvotor.hooyee.adslib.core.bean.AdsInfo;
import com.obvotor.hooyee.adslib.core.bean.BaiduAdsLoader;
import com.obvotor.hooyee.adslib.core.bean.IAdsLoader;
import com.obvotor.hooyee.adslib.core.bean.QQAdsLoader;
import com.obvotor.hooyee.adslib.main.AdsLauncher;
import com.qq.e.ads.a.d;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsLibraryTest {

    /**
     * Every id is distinct, so an assertion shows which field a loader read.
     */
    private static final String JSON = "{\"baiduAppId\": \"b-app\", \"baiduBannerId\": \"b-banner\","
            + " \"baiduInterstitialId\": \"b-inter\", \"admobBannerId\": \"a-banner\","
            + " \"admobInterstitialId\": \"a-inter\", \"qqAppId\": \"q-app\", \"qqBannerId\": \"q-banner\","
            + " \"qqInterstitialId\": \"q-inter\"}";

    /**
     * Built anew for each test, since JUnit creates one instance per test method; banners are
     * added to its content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static List<Class<?>> types(List<IAdsLoader> loaders) {
        // Reduces loaders to their classes, so order and makeup compare with a list of expected
        // classes.
        List<Class<?>> types = new ArrayList<Class<?>>();
        for (IAdsLoader loader : loaders) types.add(loader.getClass());
        return types;
    }

    /**
     * The last view added over the activity's content.
     */
    private View lastAdded() {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Adding appends, so the newest ad view is the last child.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void appsOwnCallLoadsAndAsksForAnInterstitialThroughAdmob() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdsManger manager = AdsManger.getManager(AdsManger.COUNTRY_TYPE_OTHER);
        // After the main screen starts, the OTHER manager holds only the Admob loader, with an
        // interstitial id the app passes rather than one from the JSON.
        assertEquals(Arrays.<Class<?>>asList(AdmobLoader.class), types(manager.adsLoaders));
        InterstitialAd interstitial = TestSupport.field(manager.adsLoaders.get(0), "mInterstitialAd");
        assertEquals("YOUR_ADMOB_INTERSTITIAL_ID", interstitial.getAdUnitId());

        main.showInterstitial();
        TestSupport.idle();
        // isLoaded always returns false, so showing finds no ad.
        assertFalse(interstitial.isLoaded());
    }

    @Test
    public void chinaWithSubstitutionLoadsEveryLoaderInPriorityOrder() throws Exception {
        AdsLauncher.init(AdsManger.COUNTRY_TYPE_CHINA, activity, true, JSON);
        AdsManger manager = AdsManger.getManager(AdsManger.COUNTRY_TYPE_CHINA);
        // With substitution on, China gets all three loaders, QQ first and Baidu last.
        assertEquals(Arrays.<Class<?>>asList(QQAdsLoader.class, AdmobLoader.class, BaiduAdsLoader.class),
                types(manager.adsLoaders));

        // Loading reaches every loader, so each interstitial gets its id from the JSON.
        AdsLauncher.loadInterstitialAd();
        InterstitialAd admob = TestSupport.field(manager.adsLoaders.get(1), "mInterstitialAd");
        assertEquals("a-inter", admob.getAdUnitId());
        c_2 baidu = TestSupport.field(manager.adsLoaders.get(2), "interstitialAd");
        assertEquals("b-inter", baidu.getAdId());
        // The Baidu stand-in serves no ad, and its listener hears of it.
        assertEquals("fail", ShadowLog.getLogsForTag("baiduads").get(0).msg);
        // Nor does the QQ stand-in, so QQ reports none shown and lets the next loader try.
        assertFalse(manager.adsLoaders.get(0).showInterstitialAd());
    }

    /**
     * Records which loaders are asked to show; those listed in shown report an ad shown.
     */
    private static List<IAdsLoader> recorders(final List<Integer> asked, final Integer... shown) {
        List<IAdsLoader> loaders = new ArrayList<IAdsLoader>();
        for (int i = 0; i < 3; i++) {
            final int index = i;
            loaders.add(new IAdsLoader() {
                public void loadBannerAd(AdsInfo info) {
                }

                public void loadInterstitialAd(AdsInfo info) {
                    // Loads record -index, which for loader 0 is 0, the same entry as its show;
                    // the expected lists rely on this.
                    asked.add(-index);
                }

                public boolean showInterstitialAd() {
                    asked.add(index);
                    // Reports an ad shown only for indexes listed in shown.
                    return Arrays.asList(shown).contains(index);
                }

                public void destroy() {
                }
            });
        }
        return loaders;
    }

    @Test
    public void substitutionTriesLoadersInOrderUntilOneShows() {
        // The same fallback is expected for China and for OTHER.
        for (byte country : new byte[]{AdsManger.COUNTRY_TYPE_CHINA, AdsManger.COUNTRY_TYPE_OTHER}) {
            AdsManger manager = AdsManger.getManager(country);
            List<Integer> asked = new ArrayList<Integer>();
            manager.init(country, activity, true);
            // The recorders replace the loaders after init, so every load and show below reaches
            // them; loaders 1 and 2 report an ad shown.
            manager.adsLoaders = recorders(asked, 1, 2);
            manager.loadInterstitialAd();
            manager.showInterstitialAd();
            // All three load (0, -1, -2), then show tries loader 0, which fails, and stops at
            // loader 1, which succeeds, so loader 2 is never asked.
            assertEquals(Arrays.asList(0, -1, -2, 0, 1), asked);

            asked.clear();
            manager.init(country, activity, false);
            manager.adsLoaders = recorders(asked);
            manager.loadInterstitialAd();
            manager.showInterstitialAd();
            // Without substitution only the first loader loads and is asked to show, and its
            // failed show does not fall through: 0 from the load, 0 from the show.
            assertEquals(Arrays.asList(0, 0), asked);
        }
    }

    @Test
    public void bannerGoesOnTheActivityAndDestroyTakesItAway() throws Exception {
        AdsLauncher.init(AdsManger.COUNTRY_TYPE_OTHER, activity, false, JSON);
        AdsManger manager = AdsManger.getManager(AdsManger.COUNTRY_TYPE_OTHER);
        manager.loadBannerAd();
        AdView banner = (AdView) lastAdded();
        assertEquals("a-banner", banner.getAdUnitId());
        manager.destroy();
        // destroy on the manager takes the banner off the screen.
        assertNull(banner.getParent());

        AdsLauncher.init(AdsManger.COUNTRY_TYPE_CHINA, activity, false, JSON);
        AdsManger.getManager(AdsManger.COUNTRY_TYPE_CHINA).loadBannerAd();
        d qq = (d) lastAdded();
        // The QQ banner view gets both the app id and the banner id from the JSON.
        assertEquals("q-app", qq.getAppId());
        assertEquals("q-banner", qq.getPosId());
        // Only QQ loaded a banner and none an interstitial; destroy still reaches every loader.
        AdsManger.getManager(AdsManger.COUNTRY_TYPE_CHINA).destroy();
        assertNull(qq.getParent());
    }

    @Test
    public void baiduBannerTakesItsIdsAndReportsNoAd() throws Exception {
        // Calls the Baidu loader directly with the JSON ids, with no manager involved.
        new BaiduAdsLoader(activity).loadBannerAd(new AdsInfo(new JSONObject(JSON)));
        b_2 banner = (b_2) lastAdded();
        assertEquals("b-app", banner.getAppId());
        assertEquals("b-banner", banner.getAdId());
        // The banner fails its load once attached, which shows up as "fail" under the baiduads
        // tag.
        assertEquals("fail", ShadowLog.getLogsForTag("baiduads").get(0).msg);
    }
}
