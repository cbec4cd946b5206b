/*
 * Sets each card's shadow and size from ViewPager scroll callbacks. The constructor registers this
 * object with the pager, and onPageScrolled then splits focus between the two cards in view. Cards
 * come from the adapter and may be absent, in which case nothing is changed.
 */
package com.norrivik.english.smartstudy.CardView;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import com.norrivik.english.smartstudy.Listner.OnPositionListener;

/**
 * Follows the pager's scrolling: the card in focus is raised up to the base elevation times
 * MAX_ELEVATION_FACTOR and, with scaling enabled, drawn larger. Taps are the adapter's listener's.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    /** How much larger the card in focus is drawn. */
    private static final float FOCUS_SCALE = 0.1f;

    private final ViewPager mViewPager;
    private final CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter, OnPositionListener listener) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
        CardView card = cardAt(mViewPager.getCurrentItem());
        if (card != null) {
            // Applies at once to the current card only, for example 1.1 when enabled; the other
            // cards take the new setting on the next scroll callback.
            float scale = enable ? 1 + FOCUS_SCALE : 1;
            card.animate().scaleX(scale).scaleY(scale);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // As the offset grows the card at position loses focus and the next one gains it.
        focus(position, 1 - positionOffset);
        focus(position + 1, positionOffset);
    }

    private void focus(int position, float amount) {
        CardView card = cardAt(position);
        if (card == null) {
            return;
        }
        if (mScalingEnabled) {
            card.setScaleX(1 + FOCUS_SCALE * amount);
            card.setScaleY(1 + FOCUS_SCALE * amount);
        }
        float base = mAdapter.getBaseElevation();
        // An amount of 0 leaves the base elevation and 1 gives base times MAX_ELEVATION_FACTOR. At
        // offset 0.25 from page 3, card 3 gets amount 0.75 and scale 1.075, and card 4 gets amount
        // 0.25 and scale 1.025.
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * amount);
    }

    private CardView cardAt(int position) {
        // On the last page onPageScrolled passes position + 1, which equals the count; this check
        // stops the adapter being asked for it. A page that has not been created yet still gives
        // null.
        return position < mAdapter.getCount() ? mAdapter.getCardViewAt(position) : null;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void transformPage(View page, float position) {
        // The cards are scaled and raised in onPageScrolled.
    }
}
