// Stand-in for AdMob (this machine has no ad network): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Spans the screen width, which the stand-in does not know. */
    public static final AdSize SMART_BANNER = new AdSize(-1);
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
