/*
 * Lacks onAdClicked and onAdImpression hooks.
 */
package com.google.android.gms.ads;

/** Stand-in for the ad service's full-screen ad callback (there is no ad network here). */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
