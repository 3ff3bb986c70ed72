package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for the ad service's ad manager request (there is no ad network here). */
public class AdManagerAdRequest extends AdRequest {

    /**
     * Lacks the library's builder setters.
     */
    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
