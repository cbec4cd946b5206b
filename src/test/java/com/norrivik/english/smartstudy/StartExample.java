/*
 * Runs the real start-up path and prints the activity title, the card count, and each card's title
 * and text.
 */
package com.norrivik.english.smartstudy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import com.norrivik.english.smartstudy.CardView.CardPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app under Robolectric and prints its first screen, card by card.
 * Run with: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void printFirstScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        CardPagerAdapter cards = (CardPagerAdapter) pager.getAdapter();
        System.out.println(activity.getTitle() + ": " + cards.getCount() + " day cards");
        for (int i = 0; i < cards.getCount(); i++) {
            // Jumping to page i without animation and then idling the main looper lets the pager
            // create that page. getCardViewAt(i) then returns a view rather than null for pages
            // outside the pager's window.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            CardView card = cards.getCardViewAt(i);
            System.out.println(((TextView) card.findViewById(R.id.titleTextView)).getText() + " | "
                    + ((TextView) card.findViewById(R.id.contentTextView)).getText());
        }
    }
}
