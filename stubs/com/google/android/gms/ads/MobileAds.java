// Stand-in for Google Mobile Ads (play-services-ads, an ad service: not served here, not rebuilt).
// Offline there is no service to start; the request configuration is kept for later requests.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return configuration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        MobileAds.configuration = configuration;
    }
}
