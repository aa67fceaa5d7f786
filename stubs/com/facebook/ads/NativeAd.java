// Stand-in for Facebook Audience Network (this machine has no ad network): only what the app calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener);
    }
}
