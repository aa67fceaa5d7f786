package com.brarovio.stories.telugustories;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

/** Turns the stand-in ad networks' fill on or off for both SDKs. */
class AdSwitches {
    static void fill(boolean on) {
        AudienceNetworkAds.fills = on;
        MobileAds.fills = on;
    }
}
