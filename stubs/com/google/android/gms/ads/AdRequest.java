// Stand-in for Google Mobile Ads (play-services-ads, an ad service: not served here, not rebuilt).
package com.google.android.gms.ads;

public final class AdRequest {
    /** Error code of a load the ad service answers with no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
