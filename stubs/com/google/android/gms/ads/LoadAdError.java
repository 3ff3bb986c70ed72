package com.google.android.gms.ads;

/** Stand-in for the ad service's load error (there is no ad network here). */
public class LoadAdError extends AdError {

    /**
     * Lacks response info.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
