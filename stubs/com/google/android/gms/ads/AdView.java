/*
 * Stand-in for the ad service's banner view (not the real ad SDK): a plain View that layouts can
 * hold. It shows no ad; loadAd only keeps the request it was given.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest mRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only keeps the request, unlike the real AdView, whose loadAd fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
        mRequest = request;
    }

    public AdRequest getRequest() {
        return mRequest;
    }
}
