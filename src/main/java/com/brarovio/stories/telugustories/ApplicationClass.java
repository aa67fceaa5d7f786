/*
 * Holds four interstitial ads for the whole process and uses them to put an ad in front of a
 * screen change: two come from the Audience Network SDK and two from Google Mobile Ads. onCreate
 * initialises both SDKs, builds every ad and starts its first load, so launchWithAd only works
 * after the Application has been created. launchWithAd stores the calling activity, the target
 * intent and the flags in shared fields, then shows the first ad that has loaded. Each ad's close
 * callback reads those fields to start the target activity and requests a fresh ad for the next
 * call.
 */
package com.brarovio.stories.telugustories;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class ApplicationClass extends Application {
/**
 * Both Audience Network interstitials are built from the same placement string. The second is
 * tried only when the first has nothing loaded.
 */
InterstitialAd fbInterstitial,fbFallbackInterstitial;
com.google.android.gms.ads.InterstitialAd adMobInterstitial, adMobFallbackInterstitial;
/**
 * suppressLaunch is read by the close callbacks to decide whether they start targetIntent or
 * reload. launchWithAd resets it to false on each call.
 */
boolean suppressLaunch, showAd;
/**
 * targetIntent and currentActivity are written only by launchWithAd and read later by whichever
 * ad's close callback fires, so they hold the most recent call's values.
 */
Intent targetIntent;
Activity currentActivity;
ApplicationClass instance;
/**
 * Either shows an ad and leaves the launch to that ad's close callback, or starts the intent at
 * once. Ads are tried in this order: primary Audience Network, fallback Audience Network, primary
 * AdMob, fallback AdMob. Example: if only adMobInterstitial has loaded, the first two checks fail,
 * it is shown, and the activity starts when the user closes it.
 */
void launchWithAd (Activity callingContext, Intent intent,boolean ads){
    currentActivity = callingContext;
    targetIntent = intent;
    showAd = ads;
    // Reset on each call so the close callbacks treat this launch as one to start.
    suppressLaunch = false;

    if(ads==true) {
       if(fbInterstitial.isAdLoaded()){
           fbInterstitial.show();
       }
       else if(fbFallbackInterstitial.isAdLoaded()){
           fbFallbackInterstitial.show();
       }
       else if (adMobInterstitial.isLoaded()) {
           adMobInterstitial.show();

       } else if (adMobFallbackInterstitial.isLoaded()) {
           adMobFallbackInterstitial.show();
       } else {      // No ad is ready; start the next activity directly
           callingContext.startActivity(intent);
       }
   }
   if(!ads) {      // Ads not requested; start the next activity directly
        callingContext.startActivity(intent);
    }
}
@Override
public void onCreate() {
    super.onCreate();
    // Both SDKs are initialised before any ad object below is created.
    AudienceNetworkAds.initialize(this);
    MobileAds.initialize(getApplicationContext());


    instance=this;
    // The fallback pair is built and starts loading before the primary ads.
    initFallbackAds();
    fbInterstitial=new InterstitialAd(ApplicationClass.this,getString(R.string.fb_inter_id));
    fbInterstitial.setAdListener(new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        // Starts the target activity unconditionally, then reloads only when suppressLaunch is
        // false.
        @Override
        public void onInterstitialDismissed(Ad ad) {
            currentActivity.startActivity(targetIntent);
            if (!suppressLaunch) {
                fbInterstitial.loadAd();
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    });
    // First load; later loads are requested from the dismiss callback.
    fbInterstitial.loadAd();
   adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(ApplicationClass.this);
    adMobInterstitial.setAdUnitId(getResources().getString(R.string.inter_id));
    adMobInterstitial.setAdListener(new AdListener() {
        @Override
        public void onAdClosed(){
            super.onAdClosed();
            // Reloads before launching so the next launchWithAd call can find this ad ready. An
            // AdMob interstitial shows only once per load, so without this call isLoaded would
            // stay false after one showing.
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            if(!suppressLaunch) {
                currentActivity.startActivity(targetIntent);
            }
        }

    });
    adMobInterstitial.loadAd(new AdRequest.Builder().build());
}
/**
 * Builds and loads the second pair of interstitials, which launchWithAd uses only when the
 * matching primary ad has not loaded. Their listeners reload on close and launch targetIntent
 * unless suppressLaunch is set.
 */
void initFallbackAds(){
    fbFallbackInterstitial=new InterstitialAd(ApplicationClass.this,getString(R.string.fb_inter_id));
    fbFallbackInterstitial.setAdListener(new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            fbFallbackInterstitial.loadAd();
            if (!suppressLaunch) {
                currentActivity.startActivity(targetIntent);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    });
    fbFallbackInterstitial.loadAd();
    adMobFallbackInterstitial = new com.google.android.gms.ads.InterstitialAd(ApplicationClass.this);
    adMobFallbackInterstitial.setAdUnitId(getResources().getString(R.string.inter_id));
    adMobFallbackInterstitial.setAdListener(new AdListener() {
        @Override
        public void onAdClosed(){
            super.onAdClosed();
            adMobFallbackInterstitial.loadAd(new AdRequest.Builder().build());
            if(!suppressLaunch) {
                currentActivity.startActivity(targetIntent);
            }
        }

    });
    adMobFallbackInterstitial.loadAd(new AdRequest.Builder().build());
}

}
