package com.google.android.gms.ads;

/** Stand-in for the ad service's error (there is no ad network here). */
public class AdError {
    private final String message;

    /**
     * Message only, no code.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
