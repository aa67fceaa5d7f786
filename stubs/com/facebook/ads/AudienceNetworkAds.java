// Stand-in for Facebook Audience Network (this machine has no ad network): only what the app calls.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Off by default, so no request fills; only tests turn it on. */
    public static boolean fills;

    public static void initialize(Context context) {
    }

    /** Answers a load at the time of the call: onAdLoaded while requests fill, else onError. */
    static boolean answer(Ad ad, AdListener listener) {
        if (fills) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError());
        }
        return fills;
    }
}
