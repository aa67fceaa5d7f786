// Stand-in for Facebook Audience Network (this machine has no ad network): only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer(this, listener);
    }
}
