// Stand-in for AdMob (this machine has no ad network): only what the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
