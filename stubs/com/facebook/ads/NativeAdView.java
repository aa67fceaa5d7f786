// Stand-in for Facebook Audience Network (this machine has no ad network): only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /** A plain view standing for the rendered ad. */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
