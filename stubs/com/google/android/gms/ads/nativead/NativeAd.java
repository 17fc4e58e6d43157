// Stand-in for Google Mobile Ads (play-services-ads, an ad service: not served here, not rebuilt).
// The assets of a served native ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * The real class also has images, price, store, star rating and destroy().
 */
public abstract class NativeAd {
    /** Advertiser. */
    public abstract String getAdvertiser();

    /** Body text. */
    public abstract String getBody();

    /** Call to action. */
    public abstract String getCallToAction();

    /** Headline. */
    public abstract String getHeadline();

    /** Icon, or null. */
    public abstract Image getIcon();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
