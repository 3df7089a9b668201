/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. A plain stand-in of the ad
 * service: nothing is fetched or shown, and an interstitial never loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Listener dropped; the SDK calls it on ad events.
     */
    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /** Never loaded: the stand-in fetches no ad. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
