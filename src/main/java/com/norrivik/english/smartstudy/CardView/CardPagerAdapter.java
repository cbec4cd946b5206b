/*
 * Builds card pages as the ViewPager asks for them and keeps each page's CardView, so
 * ShadowTransformer can fetch it through getCardViewAt while the page exists. Items, listeners and
 * view slots share one index, and the first page inflated fixes the base elevation.
 */
package com.norrivik.english.smartstudy.CardView;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrivik.english.smartstudy.Listner.OnPositionListener;
import com.norrivik.english.smartstudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One card page per item. A tap on a card reports its position to the listener given with it.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private final List<CardItem> mItems = new ArrayList<>();
    private final List<OnPositionListener> mListeners = new ArrayList<>();
    /**
     * Holds a card only while its page is instantiated and null otherwise, so callers must expect
     * null.
     */
    private final List<CardView> mViews = new ArrayList<>();
    private float mBaseElevation;

    public void addCardItem(CardItem item, OnPositionListener listener) {
        mItems.add(item);
        mListeners.add(listener);
        mViews.add(null);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.card_page, container, false);
        container.addView(page);
        CardItem item = mItems.get(position);
        ((TextView) page.findViewById(R.id.titleTextView)).setText(item.getTitle());
        ((TextView) page.findViewById(R.id.contentTextView)).setText(item.getText());

        CardView cardView = page.findViewById(R.id.cardView);
        // The first page created takes the base from its layout's card elevation; later pages
        // reuse it, so every card rests at the same elevation.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        // Lets the card reach base times MAX_ELEVATION_FACTOR, the height ShadowTransformer raises
        // the card in focus to.
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final parameter is captured once per page, so card 2 reports 2 to the
                // listener that was added with it.
                mListeners.get(position).onPositionGet(position);
            }
        });
        mViews.set(position, cardView);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot makes getCardViewAt return null for this page, and ShadowTransformer
        // skips null cards.
        mViews.set(position, null);
    }
}
