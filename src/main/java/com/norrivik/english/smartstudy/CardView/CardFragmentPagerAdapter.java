/*
 * Gives a ViewPager fragment pages and returns the elevation passed to its constructor, through
 * the CardAdapter calls ShadowTransformer makes. With getCount at zero the pager asks for no page,
 * so it never reaches getItem or getCardViewAt.
 */
package com.norrivik.english.smartstudy.CardView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.CardView;

/**
 * Card pages held by fragments, with one base elevation. The day screen adds no pages to it, so it
 * has none.
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    private final float mBaseElevation;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        super(fm);
        mBaseElevation = baseElevation;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }
}
