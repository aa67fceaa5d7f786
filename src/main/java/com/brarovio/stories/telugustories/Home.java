/*
 * Landing screen with a start button that opens the story list behind an interstitial, a button
 * that opens a store search, and a native ad slot. An Audience Network native ad is requested on
 * creation. When it loads, it is rendered into the ad container 500 px high. If it fails, an AdMob
 * adaptive banner sized to the screen width takes its place. Pressing back opens the PromotionApps
 * screen instead of leaving.
 */
package com.brarovio.stories.telugustories;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Home extends Activity {
    TextView titleView, subtitleView;
    LinearLayout shareButton, startButton;
    NativeAd nativeAd;

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this activity. It opens PromotionApps on top
        // instead.
        Intent intent = new Intent(getApplicationContext(), PromotionApps.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adContainer);
        nativeAd = new NativeAd(this, getString(R.string.fb_native_ad));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // This is the same fallback as on the other screens, except that the size comes
                // from getBannerSize rather than a fixed smart banner.
                final AdView adMobBannerAd = new AdView(Home.this);
                adMobBannerAd.setAdUnitId(getString(R.string.banner_id));
                try {
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                        adContainer.addView(adMobBannerAd);
                    }
                } catch (Exception e) {
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobBannerAd.setAdSize(getBannerSize());
                adMobBannerAd.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if(adContainer!=null){
                    View adView = NativeAdView.render(Home.this, nativeAd);
                    // The height is a fixed 500 pixels, not dp, so how tall it looks varies with
                    // screen density.
                    adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 500));

                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeAd.loadAd();
        titleView = (TextView) findViewById(R.id.tv1);



        subtitleView = (TextView) findViewById(R.id.tv3);

        Typeface tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "Ramabhadra.ttf");
        titleView.setTypeface(tf);
        subtitleView.setTypeface(tf);

        startButton = (LinearLayout) findViewById(R.id.start);
        shareButton = (LinearLayout) findViewById(R.id.share);

        // The cast relies on ApplicationClass being this app's Application. Passing true shows a
        // ready interstitial first and opens MainActivity when it closes, or opens it at once if
        // no ad is ready.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ApplicationClass) getApplication()).launchWithAd(Home.this,new Intent(getApplicationContext(),MainActivity.class),true);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an installed app that handles market: URIs, the tap does nothing.
                Intent intentViewPromotionApps = new Intent("android.intent.action.VIEW",
                        Uri.parse("market://search?q=pub:Sample Publisher"));
                try {
                    startActivity(intentViewPromotionApps);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }
    /**
     * Converts the window width from pixels to dp and asks AdMob for an anchored adaptive banner
     * of that width in the current orientation. Example: 1080 px at density 2.75 gives (int) 392.7
     * = 392 dp.
     */
    private AdSize getBannerSize() {
        // Calculate the screen width in dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        int adWidth = (int) (outMetrics.widthPixels / density);

        // Banner size for that width.
         return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);

    }

}
