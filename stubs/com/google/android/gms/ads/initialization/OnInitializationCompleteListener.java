package com.google.android.gms.ads.initialization;

/** Stand-in for the ad service's start-up listener (there is no ad network here). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
