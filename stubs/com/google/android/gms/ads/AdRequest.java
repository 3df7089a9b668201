/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. A plain stand-in of the ad
 * service: nothing is fetched or shown, and an interstitial never loads.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
