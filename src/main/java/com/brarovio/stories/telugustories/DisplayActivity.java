/*
 * Shows one story, whose title and text arrive as the "title" and "story" intent extras, in the
 * Ramabhadra asset font, with a banner ad below it. An Audience Network banner is requested first
 * and is added to the ad container only once it loads. If that request fails, an AdMob smart
 * banner is created and placed in the container instead. The back image simply finishes the
 * activity.
 */
package com.brarovio.stories.telugustories;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class DisplayActivity extends Activity {
    TextView appTitleView,storyView,titleView;
    Typeface typeface;
    String title,story;
    AdView bannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiity_display);


        bannerView = new AdView(this,getString(R.string.fb_banner_id) , AdSize.BANNER_HEIGHT_50);


        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adContainer);

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The AdMob view is created only when the Audience Network banner reports an
                // error.
                final com.google.android.gms.ads.AdView adMobBannerAd = new com.google.android.gms.ads.AdView(DisplayActivity.this);
                adMobBannerAd.setAdUnitId(getString(R.string.banner_id));
                // removeAllViews clears anything already in the container, such as an earlier
                // loaded Audience Network banner. Any exception while swapping views is swallowed,
                // and the AdMob request below still runs even if its view never reached the
                // container.
                try {
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                        adContainer.addView(adMobBannerAd);
                    }
                } catch (Exception e) {
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                // The size must be set before loadAd, or the AdMob view cannot make its request.
                adMobBannerAd.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                adMobBannerAd.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The Facebook banner joins the container only after it loads, so the container
                // stays empty while the request is pending. A refresh calls this again with the
                // banner already in the container.
                if (bannerView.getParent() == null) {
                    adContainer.addView(bannerView);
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

        bannerView.loadAd();




        ImageView back = (ImageView) findViewById(R.id.back);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        appTitleView = (TextView) findViewById(R.id.app_title);
        storyView=(TextView)findViewById(R.id.story_des);
        titleView=(TextView)findViewById(R.id.story_title);
        // The font is loaded from assets again each time this activity is created.
        typeface= Typeface.createFromAsset(getAssets(), "Ramabhadra.ttf");
        storyView.setTypeface(typeface);
        appTitleView.setTypeface(typeface);
        titleView.setTypeface(typeface);

        // A missing extra gives null, which setText shows as empty text.
        title = getIntent().getStringExtra("title");
        story = getIntent().getStringExtra("story");

        titleView.setText(title);
        storyView.setText(story);
    }
}
