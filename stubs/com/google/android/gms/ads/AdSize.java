// Stand-in for AdMob (this machine has no ad network): only what the app calls, under the names it calls.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** The standard banner, 320 dp wide. */
    public static final AdSize g = new AdSize(320);
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    /** An adaptive banner of the given width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
