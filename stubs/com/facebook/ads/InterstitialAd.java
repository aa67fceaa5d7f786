// Stand-in for Facebook Audience Network (this machine has no ad network): only what the app calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = AudienceNetworkAds.answer(this, listener);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad, which the person closes at once. */
    public void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
