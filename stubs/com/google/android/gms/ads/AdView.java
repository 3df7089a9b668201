/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. A plain stand-in of the ad
 * service: nothing is fetched or shown, and an interstitial never loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner's place in a layout; it stays empty. */
public class AdView extends View {
    /**
     * Plain View; the SDK's AdView is a ViewGroup.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
