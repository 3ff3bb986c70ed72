/*
 * No content getters here.
 */
package com.google.android.gms.ads.nativead;

/** Stand-in for the ad service's native ad (there is no ad network here): none is ever made. */
public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
