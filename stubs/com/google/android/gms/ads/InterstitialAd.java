// Stand-in for AdMob (this machine has no ad network): only what the app calls, under the names it calls.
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
        loaded = j.fills;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows a loaded ad, which the person closes at once. */
    public void b() {
        if (loaded) {
            loaded = false;
            listener.c();
        }
    }
}
