package com.google.android.gms.ads.initialization;

/** Stand-in for the ad service's start-up status (there is no ad network here). */
public interface InitializationStatus {
}
