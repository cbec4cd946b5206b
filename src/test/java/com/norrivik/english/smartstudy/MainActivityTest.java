/*
 * Drives MainActivity under Robolectric through the day cards, the options menu and the player
 * launches, and reads started intents and toasts from Robolectric's shadows. Each test starts from
 * a freshly set up activity with the shared Constants zeroed.
 */
package com.norrivik.english.smartstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.norrivik.english.smartstudy.CardView.CardPagerAdapter;
import com.norrivik.english.smartstudy.Utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // Statics outlive each test in the same JVM, so the screen code and the play time are
        // reset before setup.
        Constants.SCREEN_CODE = 0;
        Constants.lastPlayTime = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Chooses a subject from the options menu and returns its chapter list. */
    private RecyclerView chooseSubject(int index) {
        // This works because onCreateOptionsMenu uses each subject's index as the item id.
        shadowOf(activity).clickMenuItem(index);
        // Fragment transactions commit on the main looper, so the looper is idled before the
        // chapter list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerview);
    }

    private void tapChapter(RecyclerView chapters, int position) {
        chapters.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void startShowsTheDayCardsAndRequestsBothAds() {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        CardPagerAdapter cards = (CardPagerAdapter) pager.getAdapter();
        // There are 28 day cards. Card 0's view exists because the pager created page 0 during
        // setup.
        assertEquals(28, cards.getCount());
        assertEquals("1 Day", text(cards.getCardViewAt(0), R.id.titleTextView));
        assertEquals("One Day (पहले दिन)", text(cards.getCardViewAt(0), R.id.contentTextView));
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getRequest());
        assertNotNull(((AdView) activity.findViewById(R.id.adView1)).getRequest());
        // SCREEN_CODE 1 confirms that the day-card screen reports itself as showing.
        assertEquals(1, Constants.SCREEN_CODE);
    }

    @Test
    public void tappingADayCardOpensThatDay() {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        ((CardPagerAdapter) pager.getAdapter()).getCardViewAt(2).performClick();
        Intent started = nextStarted();
        assertEquals(HtmlPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("subjectClick", -1));
        // Without chapterClick the player falls back to days.html, with the card index as the
        // anchor.
        assertFalse(started.hasExtra("chapterClick"));
    }

    @Test
    public void subjectMenuShowsChaptersAndBackShowsTheCards() {
        RecyclerView chapters = chooseSubject(1);
        // Subject 1 lists 15 chapters, numbered from Chapter 1.
        assertEquals(15, chapters.getAdapter().getItemCount());
        View first = chapters.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ELECTRIC CHARGES AND FIELDS", text(first, R.id.txtQuotes));
        assertEquals("Chapter 1", text(first, R.id.txtChapter));
        assertEquals(2, Constants.SCREEN_CODE);

        // The first back swaps in the day cards without finishing. Only the second back, with
        // SCREEN_CODE now 1, finishes the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Constants.SCREEN_CODE);
        assertNotNull(activity.findViewById(R.id.viewPager));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chapterButtonOpensThatChapter() {
        tapChapter(chooseSubject(2), 1);
        Intent started = nextStarted();
        assertEquals(HtmlPlayerActivity.class.getName(), started.getComponent().getClassName());
        // subjectClick carries the menu index 2, and chapterClick carries the tapped row, 1.
        assertEquals(2, started.getIntExtra("subjectClick", -1));
        assertEquals(1, started.getIntExtra("chapterClick", -1));
    }

    @Test
    public void computerChaptersWaitTwoMinutesThenNeedTheNetwork() {
        RecyclerView chapters = chooseSubject(3);
        tapChapter(chapters, 0);
        // A lastPlayTime of 0 counts as no recent play, so the first tap opens subject 3.
        assertEquals(3, nextStarted().getIntExtra("subjectClick", -1));

        Constants.lastPlayTime = System.currentTimeMillis() - 60_000;
        tapChapter(chapters, 0);
        // getNextStartedActivity removes each intent it returns, so null here means this tap
        // started nothing. 60 seconds is inside the two-minute wait.
        assertNull(nextStarted());
        assertEquals("Please Wait 2 minuts.", ShadowToast.getTextOfLatestToast());

        Constants.lastPlayTime = System.currentTimeMillis() - 180_000;
        tapChapter(chapters, 0);
        // At 180 seconds the wait has passed, and the test expects the tap to be refused instead
        // for lack of a connection.
        assertNull(nextStarted());
        assertEquals("Need internet connectivity to data from server.", ShadowToast.getTextOfLatestToast());
    }
}
