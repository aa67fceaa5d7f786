/*
 * Checks both buttons of PromotionApps: more_apps must start the same store search as Home's
 * share, and exit must leave the screen finishing.
 */
package com.brarovio.stories.telugustories;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionAppsTest {
    @Test
    public void opensPublisherAppsInStoreAndLeavesTheApp() {
        PromotionApps screen = Robolectric.buildActivity(PromotionApps.class).setup().get();
        screen.findViewById(R.id.more_apps).performClick();
        HomeTest.assertOpensPublisherSearchInStore(shadowOf(screen).getNextStartedActivity());
        // finishAffinity also finishes this activity, so isFinishing turns true.
        screen.findViewById(R.id.exit).performClick();
        assertTrue(screen.isFinishing());
    }
}
