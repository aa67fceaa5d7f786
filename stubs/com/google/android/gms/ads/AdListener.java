// Stand-in for AdMob (this machine has no ad network): only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
