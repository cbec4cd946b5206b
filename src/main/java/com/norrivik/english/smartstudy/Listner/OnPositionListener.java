/*
 * Callback that each card carries; CardPagerAdapter calls it with that card's own index.
 */
package com.norrivik.english.smartstudy.Listner;

/**
 * Receives the position of the row or card that was tapped.
 */
public interface OnPositionListener {

    void onPositionGet(int pos);
}
