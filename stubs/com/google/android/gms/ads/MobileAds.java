// Stand-in for AdMob (this machine has no ad network): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** The SDK's start. */
public class MobileAds {
    /** Off by default, so no request fills; only tests turn it on. */
    public static boolean fills;

    public static void initialize(Context context) {
    }
}
