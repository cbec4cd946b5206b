/*
 * Opens one anchor of a bundled HTML page in a full-screen WebView and records the time of the
 * open.
 */
package com.norrivik.english.smartstudy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.norrivik.english.smartstudy.Utils.Constants;

/**
 * Shows a lesson page from the assets. Without chapterClick, subjectClick is a day card's
 * position; with it, subjectClick is the subject in ChapterSelectionFragment's order.
 */
public class HtmlPlayerActivity extends AppCompatActivity {

    private static final String[] SUBJECT_PAGES = {"biology", "physics", "chemistry", "computer", "maths"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);

        int subject = getIntent().getIntExtra("subjectClick", 0);
        int chapter = getIntent().getIntExtra("chapterClick", -1);
        // chapterClick is -1 when absent. subjectClick 27 alone gives days.html#27, and
        // subjectClick 1 with chapterClick 14 gives physics.html#14. A subject outside 0 to 4
        // throws.
        String page = chapter == -1 ? "days.html#" + subject : SUBJECT_PAGES[subject] + ".html#" + chapter;
        webView.loadUrl("file:///android_asset/" + page);
        Constants.lastPlayTime = System.currentTimeMillis();
    }
}
