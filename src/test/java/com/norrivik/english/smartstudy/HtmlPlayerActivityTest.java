/*
 * Checks under Robolectric that the player loads the expected asset URL with its anchor, records
 * the play time, and that the bundled page really contains that anchor.
 */
package com.norrivik.english.smartstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norrivik.english.smartstudy.Utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class HtmlPlayerActivityTest {

    /** Opens the player as a tap would and checks the page it loads, which must hold the anchor. */
    private static void assertOpens(Intent intent, String page, int anchor) throws Exception {
        // Zeroing first means the time check below can pass only if this launch recorded the time.
        Constants.lastPlayTime = 0;
        long before = System.currentTimeMillis();
        HtmlPlayerActivity player = Robolectric.buildActivity(HtmlPlayerActivity.class, intent).setup().get();
        // The activity's content view holds just the WebView that it set.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/" + page + "#" + anchor, shadowOf(web).getLastLoadedUrl());
        assertTrue(Constants.lastPlayTime >= before);
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page)) {
            // The \A delimiter reads the whole stream as one token, so the search covers the full
            // page.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("id=\"" + anchor + "\""));
        }
    }

    @Test
    public void dayAndChapterOpenTheirOwnPages() throws Exception {
        Intent day = new Intent().putExtra("subjectClick", 27);
        assertOpens(day, "days.html", 27);
        // Subject 1 is physics in SUBJECT_PAGES, so this opens physics.html#14.
        Intent chapter = new Intent().putExtra("subjectClick", 1).putExtra("chapterClick", 14);
        assertOpens(chapter, "physics.html", 14);
    }
}
