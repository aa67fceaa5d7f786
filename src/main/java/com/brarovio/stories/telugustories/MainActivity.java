/*
 * Lists the stories and opens one in DisplayActivity when it is tapped. On creation it requests a
 * banner with the same Audience Network-then-AdMob fallback as the story screen, hides the list
 * and starts LoadStoriesTask. On a background thread, the task parses a JSON array from the native
 * stringFromJNI method into the static titles and stories lists and builds a StoryAdapter. Back on
 * the main thread it attaches the adapter and shows the list. Both lists are filled in step, so
 * one list position selects both the title and the story passed on.
 */
package com.brarovio.stories.telugustories;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class MainActivity extends Activity {
    StoryAdapter adapter;
    AdView bannerAd;
    Typeface typeface;
    TextView appTitleView;
    ListView storyList;
    /**
     * Each is filled in parallel, so index i of both comes from the same JSON object. fetchStories
     * replaces both with new lists every time it runs.
     */
    public static ArrayList<String> titles;
    public static ArrayList<String> stories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bannerAd = new AdView(this,getString(R.string.fb_banner_id) , AdSize.BANNER_HEIGHT_50);


        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adContainer);

        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                final com.google.android.gms.ads.AdView adMobBannerAd = new com.google.android.gms.ads.AdView(MainActivity.this);
                adMobBannerAd.setAdUnitId(getString(R.string.banner_id));
                try {
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                        adContainer.addView(adMobBannerAd);
                    }
                } catch (Exception e) {
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobBannerAd.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                adMobBannerAd.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A refresh calls this again with the banner already in the container.
                if (bannerAd.getParent() == null) {
                    adContainer.addView(bannerAd);
                }
            }



            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad

        bannerAd.loadAd();


        appTitleView = (TextView) findViewById(R.id.app_title);
        typeface = Typeface.createFromAsset(getAssets(), "Ramabhadra.ttf");
        storyList = (ListView) findViewById(R.id.story_list);
        storyList.setFadingEdgeLength(0);

        appTitleView.setTypeface(typeface);
        // The list stays hidden until bindAdapter attaches the adapter.
        storyList.setVisibility(View.INVISIBLE);
        // This argument reaches fetchStories but is not read there.
        new LoadStoriesTask().execute(new String[]{""});

        storyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent i = new Intent(getApplicationContext(),
                        DisplayActivity.class);
                i.putExtra("pos", position);
                i.putExtra("title", titles.get(position));
                i.putExtra("story", stories.get(position));
                // Only every sixth position (0, 6, 12, ...) goes through the interstitial.
                // Position 7 gives 7 % 6 = 1 and opens the story directly.
                if(position%6 ==0) {
                    ((ApplicationClass) getApplication()).launchWithAd(MainActivity.this,i,true);
                } else {
                    startActivity(i);
                }
            }
        });

    }

    /**
     * The task uses the raw AsyncTask type, so its parameters and result are Objects cast back to
     * String[] and String.
     */
    class LoadStoriesTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {

            return fetchStories((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // fetchStories returns null, so the String passed here is always null. bindAdapter
            // works from the adapter field set in the background instead.
            bindAdapter((String) result);
        }

        @Override
        protected void onPreExecute() {
            storyList.setVisibility(View.INVISIBLE);

            super.onPreExecute();
        }

        protected void bindAdapter(String pUrl) {

            storyList.setAdapter(adapter);
            storyList.setVisibility(View.VISIBLE);

            super.onPostExecute(pUrl);
        }

        /**
         * Runs on the background thread. Each array element must be an object with "title" and
         * "story" strings. A parse error is swallowed and keeps the entries read so far, and an
         * adapter is still created, so an error gives a shorter or empty list rather than a crash.
         */
        protected String fetchStories(String... pUrl) {

            titles = new ArrayList<String>();
            stories = new ArrayList<String>();
            try {
                JSONArray entries = new JSONArray(stringFromJNI());
                Log.d("log", entries.toString());

                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);

                    titles.add(entry.getString("title"));
                    stories.add(entry.getString("story"));


                }
            } catch (Exception e) {

            }

            // Created here but attached only in bindAdapter, on the main thread.
            adapter = new StoryAdapter();
            return null;
        }

    }

    /**
     * getItem and getItemId return fixed values (null and 0), so the item click listener reads the
     * static lists directly by position.
     */
    class StoryAdapter extends BaseAdapter {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public StoryAdapter() {

        }

        @Override
        public int getCount() {

            // The row count follows titles only.
            return titles.size();
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        class ViewHolder {
            public TextView titleView;
            public TextView bodyView;

        }

        /**
         * This is one field shared across calls and reassigned at the start of every getView, so
         * it refers only to the row currently being bound.
         */
        ViewHolder holder;

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {

            // A new row is inflated, its views are looked up and given the font once, and the
            // holder is stored in its tag. Recycled rows reuse that holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item,
                        null);
                holder = new ViewHolder();

                holder.titleView = ((TextView) convertView
                        .findViewById(R.id.tittle));
                holder.titleView.setTypeface(typeface);
                holder.bodyView = ((TextView) convertView
                        .findViewById(R.id.textview1));
                holder.bodyView.setTypeface(typeface);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            // Only the title is set here. bodyView gets the font but no text.
            holder.titleView.setText(titles.get(position));
            return convertView;
        }

    }

    /**
     * Implemented in the native-lib library loaded below. Its result must be a JSON array string
     * for fetchStories to parse.
     */
    public native String stringFromJNI();

    static {
        // Runs when the class is initialised, before any instance can call stringFromJNI.
        System.loadLibrary("native-lib");
    }
}
