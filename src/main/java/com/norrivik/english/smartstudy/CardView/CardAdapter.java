/*
 * Declares the card views by position, the card count and a base elevation that a card source
 * exposes.
 */
package com.norrivik.english.smartstudy.CardView;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
