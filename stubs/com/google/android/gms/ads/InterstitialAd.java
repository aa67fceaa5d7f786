// Stand-in for AdMob (this machine has no ad network): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = MobileAds.fills;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad, which the person closes at once. */
    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}
