/*
 * Tests MainActivity's story list and its ads. It checks titles from native-lib's JSON in the
 * activity's typeface, parsing that keeps the entries before a bad one, and rows that open
 * DisplayActivity, some through a Facebook interstitial. It also checks which banner both banner
 * screens add. A background task binds the list, so open polls the main looper until an adapter
 * appears.
 */
package com.brarovio.stories.telugustories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Lists other JSON than native-lib's, to reach the parser's faults. */
    public static class OtherStories extends MainActivity {
        /**
         * Static because Robolectric creates the activity itself, so a test sets it before calling
         * open.
         */
        static String json;

        @Override
        public String stringFromJNI() {
            return json;
        }
    }

    @After
    public void fillOff() {
        AdSwitches.fill(false);
    }

    /** Opens the list and waits for LoadStoriesTask to bind it. */
    static <T extends MainActivity> T open(Class<T> type) throws InterruptedException {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Polls up to 500 times at 10 ms, about five seconds. Sleeping lets the background work
        // finish, and idling runs whatever it posted to the main looper. The visibility check then
        // fails if no adapter was ever bound.
        for (int i = 0; i < 500 && activity.storyList.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.storyList.getVisibility());
        return activity;
    }

    static String rowTitle(MainActivity activity, int position) {
        // Asks the adapter for a new row with no view to reuse, and checks that its title uses the
        // activity's typeface.
        View row = activity.storyList.getAdapter().getView(position, null, activity.storyList);
        TextView title = row.findViewById(R.id.tittle);
        assertSame(activity.typeface, title.getTypeface());
        return title.getText().toString();
    }

    @Test
    public void listsTheTitlesFromNativeLibInTheFont() throws Exception {
        MainActivity activity = open(MainActivity.class);
        JSONArray stories = new JSONArray(activity.stringFromJNI());
        assertEquals(7, stories.length());
        assertEquals(7, activity.storyList.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(stories.getJSONObject(i).getString("title"), rowTitle(activity, i));
        }
        assertSame(activity.typeface, activity.appTitleView.getTypeface());
    }

    @Test
    public void parsingKeepsWhatCameBeforeTheFault() throws Exception {
        // The second entry lacks story, so parsing stops there. Its title b is already kept, its
        // story is never added, and the third entry is dropped, leaving titles one longer than
        // stories.
        OtherStories.json = "[{\"title\":\"a\",\"story\":\"x\"},{\"title\":\"b\"},{\"title\":\"c\",\"story\":\"y\"}]";
        MainActivity activity = open(OtherStories.class);
        assertEquals(Arrays.asList("a", "b"), MainActivity.titles);
        assertEquals(Arrays.asList("x"), MainActivity.stories);
        assertEquals("b", rowTitle(activity, 1));
        // An unterminated array fails to parse, so the adapter is expected to hold no rows.
        OtherStories.json = "[{\"title\":\"a\",\"story\":\"x\"},";
        activity = open(OtherStories.class);
        assertEquals(0, activity.storyList.getAdapter().getCount());
    }

    @Test
    public void rowOpensItsStoryAndEverySixthGoesThroughAnInterstitial() throws Exception {
        MainActivity activity = open(MainActivity.class);
        ApplicationClass app = (ApplicationClass) activity.getApplication();
        JSONArray stories = new JSONArray(activity.stringFromJNI());
        AdSwitches.fill(true);
        // Only the Facebook interstitial is loaded, and fill is turned off again so that showing
        // it cannot reload it.
        app.fbInterstitial.loadAd();
        AdSwitches.fill(false);
        // Whichever path a row takes, DisplayActivity must receive the pos, title and story of the
        // JSON entry at that index.
        for (int position : new int[] {1, 6}) {
            activity.storyList.performItemClick(null, position, 0);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            HomeTest.assertStarted(DisplayActivity.class, intent);
            assertEquals(position, intent.getIntExtra("pos", -1));
            assertEquals(stories.getJSONObject(position).getString("title"), intent.getStringExtra("title"));
            assertEquals(stories.getJSONObject(position).getString("story"), intent.getStringExtra("story"));
            // Row 1 starts directly and leaves the ad loaded; row 6 shows it.
            assertEquals(position == 1, app.fbInterstitial.isAdLoaded());
        }
    }

    /** Both screens that carry a banner. */
    @Test
    public void facebookBannerJoinsOnLoadElseAdMobSmartBanner() {
        // With fill off, the Facebook banner errors and an AdMob smart banner with the banner_id
        // unit becomes the only child. With fill on, the Facebook banner loads and is the only
        // child.
        for (Class<? extends Activity> type : Arrays.asList(MainActivity.class, DisplayActivity.class)) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            LinearLayout adContainer = activity.findViewById(R.id.adContainer);
            assertEquals(1, adContainer.getChildCount());
            AdView adMob = (AdView) adContainer.getChildAt(0);
            assertSame(AdSize.SMART_BANNER, adMob.getAdSize());
            assertEquals(activity.getString(R.string.banner_id), adMob.getAdUnitId());

            AdSwitches.fill(true);
            activity = Robolectric.buildActivity(type).setup().get();
            adContainer = activity.findViewById(R.id.adContainer);
            assertEquals(1, adContainer.getChildCount());
            assertTrue(adContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
            // A refresh loads the banner again; it stays the one child.
            ((com.facebook.ads.AdView) adContainer.getChildAt(0)).loadAd();
            assertEquals(1, adContainer.getChildCount());
            // Reset inside the loop so the next screen type starts with the failing case.
            AdSwitches.fill(false);
        }
    }
}
