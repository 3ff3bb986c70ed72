package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ad service's start-up (there is no ad network here): it starts nothing. */
public class MobileAds {

    public static void initialize(Context context) {
    }

    /**
     * The listener is never called here.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
