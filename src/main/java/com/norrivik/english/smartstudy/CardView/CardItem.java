/*
 * Holds the two strings that CardPagerAdapter writes into a page's title and content views; both
 * are fixed at construction.
 */
package com.norrivik.english.smartstudy.CardView;

/**
 * The title and text that one card shows.
 */
public class CardItem {

    private final String mTitle;
    private final String mText;

    public CardItem(String title, String text) {
        mTitle = title;
        mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }
}
