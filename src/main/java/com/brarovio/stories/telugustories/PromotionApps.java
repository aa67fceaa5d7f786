package com.brarovio.stories.telugustories;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Opened by back on Home: shows the publisher's apps in the store, or leaves the app.
 */
public class PromotionApps extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_apps);

        findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://search?q=pub:Sample Publisher")));
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        // Finishes every activity of the app, so the person leaves it.
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }
}
