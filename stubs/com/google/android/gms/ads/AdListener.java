/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. A plain stand-in of the ad
 * service: nothing is fetched or shown, and an interstitial never loads.
 */
package com.google.android.gms.ads;

/**
 * Unlike the SDK, only onAdClosed, never called here.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
