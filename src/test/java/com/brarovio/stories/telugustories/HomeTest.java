/*
 * Tests Home and the application's ads under Robolectric. It covers which activity the launcher
 * opens, the font and which ad ends up in adContainer, and the order in which the start button
 * tries the four interstitials. It also checks share and back. Fill is a static switch on both ad
 * SDKs, so fillOff turns it off after every test.
 */
package com.brarovio.stories.telugustories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Without this reset, a test that turned fill on would make the next test's loads succeed.
     */
    @After
    public void fillOff() {
        AdSwitches.fill(false);
    }

    /**
     * Reports load state in a fixed order: Facebook, Facebook fallback, AdMob, AdMob fallback. The
     * start test matches its expected array against this order index by index.
     */
    static boolean[] loaded(ApplicationClass app) {
        return new boolean[] {app.fbInterstitial.isAdLoaded(), app.fbFallbackInterstitial.isAdLoaded(),
                app.adMobInterstitial.isLoaded(), app.adMobFallbackInterstitial.isLoaded()};
    }

    static void assertStarted(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    static void assertOpensPublisherSearchInStore(Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://search?q=pub:Sample Publisher", started.getDataString());
    }

    @Test
    public void launcherOpensHomeAndTheAppRequestsFourInterstitials() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        assertStarted(Home.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Fill must be on before onCreate, because each load decides success at the moment it is
        // called.
        AdSwitches.fill(true);
        app.onCreate();
        assertArrayEquals(new boolean[] {true, true, true, true}, loaded(app));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void homeShowsFontAndAdMobBannerOfScreenWidthWhenNativeAdFails() {
        // Fill is off, so the native ad fails and an adaptive AdMob banner takes its place. At
        // 411dp wide and xxhdpi, widthPixels 1233 divided by density 3 gives a width of 411.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Typeface font = Typeface.createFromAsset(home.getAssets(), "Ramabhadra.ttf");
        assertEquals(font, ((TextView) home.findViewById(R.id.tv1)).getTypeface());
        assertEquals(font, ((TextView) home.findViewById(R.id.tv3)).getTypeface());
        LinearLayout adContainer = home.findViewById(R.id.adContainer);
        assertEquals(1, adContainer.getChildCount());
        AdView banner = (AdView) adContainer.getChildAt(0);
        DisplayMetrics metrics = home.getResources().getDisplayMetrics();
        assertEquals(home.getString(R.string.banner_id), banner.getAdUnitId());
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
    }

    @Test
    public void homeRendersLoadedNativeAd500PxHigh() {
        // With fill on, the native ad loads and its rendered view, not an AdMob banner, becomes
        // the one child, 500 px high.
        AdSwitches.fill(true);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        LinearLayout adContainer = home.findViewById(R.id.adContainer);
        assertEquals(1, adContainer.getChildCount());
        assertFalse(adContainer.getChildAt(0) instanceof AdView);
        assertEquals(500, adContainer.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void startShowsFirstLoadedInterstitialInOrderThenMainActivity() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ApplicationClass app = (ApplicationClass) home.getApplication();
        // Home was set up while fill was off, so each unit is loaded by hand here.
        AdSwitches.fill(true);
        app.fbInterstitial.loadAd();
        app.fbFallbackInterstitial.loadAd();
        app.adMobInterstitial.loadAd(new AdRequest.Builder().build());
        app.adMobFallbackInterstitial.loadAd(new AdRequest.Builder().build());
        home.findViewById(R.id.start).performClick();
        assertStarted(MainActivity.class, shadowOf(home).getNextStartedActivity());
        // The shown unit reloaded.
        assertArrayEquals(new boolean[] {true, true, true, true}, loaded(app));
        // With fill off, each click should show the first unit still loaded, and its reload fails.
        // The units therefore empty in order: click 0 clears Facebook, click 1 also clears its
        // fallback, and so on. Click 4 finds none loaded and must still open MainActivity.
        AdSwitches.fill(false);
        boolean[] expected = {true, true, true, true};
        for (int shown = 0; shown <= 4; shown++) {
            home.findViewById(R.id.start).performClick();
            assertStarted(MainActivity.class, shadowOf(home).getNextStartedActivity());
            if (shown < 4) {
                expected[shown] = false;
            }
            assertArrayEquals(expected, loaded(app));
        }
    }

    @Test
    public void shareOpensPublisherSearchInStore() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.share).performClick();
        assertOpensPublisherSearchInStore(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backOnHomeOpensPromotionApps() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Back must open PromotionApps while Home stays alive rather than finishing.
        home.onBackPressed();
        assertStarted(PromotionApps.class, shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }
}
