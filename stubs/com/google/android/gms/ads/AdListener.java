// Stand-in for Google Mobile Ads (play-services-ads, an ad service: not served here, not rebuilt).
// Offline every load ends in onAdFailedToLoad with no fill (code 3).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
