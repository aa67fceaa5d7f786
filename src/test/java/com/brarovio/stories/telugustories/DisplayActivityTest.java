/*
 * Checks that DisplayActivity shows the title and story extras from its starting intent in the
 * activity's own typeface, and that its back view finishes it.
 */
package com.brarovio.stories.telugustories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {
    @Test
    public void showsTitleAndStoryInTheFontAndBackCloses() {
        Intent intent = new Intent().putExtra("title", "T").putExtra("story", "S");
        DisplayActivity screen = Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.story_title);
        TextView story = screen.findViewById(R.id.story_des);
        assertEquals("T", title.getText().toString());
        assertEquals("S", story.getText().toString());
        assertSame(screen.typeface, title.getTypeface());
        assertSame(screen.typeface, story.getTypeface());
        // The back view is expected to finish the screen, not open another one.
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());

        // A second screen built with no extras at all must show an empty story, not fail.
        screen = Robolectric.buildActivity(DisplayActivity.class).setup().get();
        assertEquals("", ((TextView) screen.findViewById(R.id.story_des)).getText().toString());
    }
}
