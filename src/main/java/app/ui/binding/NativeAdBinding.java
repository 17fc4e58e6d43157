/*
 * Binds a view tree laid out for a Google Mobile Ads native ad and exposes the ad's text, button,
 * icon and media views together with the NativeAdView that hosts them. bind requires thirteen
 * child views in a fixed order and throws on the first one it cannot find. Nine are stored as
 * fields, while the attribution text, a guideline, a second image and a left layout are only
 * checked. No inflate method exists, so the caller inflates the layout, and getRoot returns the
 * outer ConstraintLayout rather than the NativeAdView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final MediaView adMedia;

    /**
     * adView is a descendant found by ID, distinct from the ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView nullShowImg;

    /**
     * Takes the thirteen looked-up views in the same order bind finds them; adAttribution,
     * guideline, imageView2 and leftLayout are dropped here.
     */
    private NativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adAdvertiser,
            @NonNull TextView adAttribution, @NonNull TextView adBody,
            @NonNull Button adCallToAction, @NonNull TextView adHeadline,
            @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull NativeAdView adView,
            @NonNull FrameLayout frameLayout, @NonNull Guideline guideline,
            @NonNull ImageView imageView2, @NonNull ConstraintLayout leftLayout,
            @NonNull ImageView nullShowImg) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.adView = adView;
        this.frameLayout = frameLayout;
        this.nullShowImg = nullShowImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_attribution;
            TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.ad_media;
            // MediaView comes from the ads library; the found view is cast to the variable's type,
            // so a view of another type under ad_media fails with ClassCastException rather than
            // the missing-ID error.
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_view;
            // Because the search runs through all of the root's descendants, ad_view may sit at
            // any depth, and the other ad views are found whether they are inside it or beside it.
            NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.null_show_img;
            // null_show_img is the last required view, so a tree missing only this view still
            // fails, after twelve successful lookups.
            ImageView nullShowImg = ViewBindings.findChildViewById(rootView, id);
            if (nullShowImg == null) {
                break missingId;
            }

            return new NativeAdBinding((ConstraintLayout) rootView, adAdvertiser, adAttribution,
                    adBody, adCallToAction, adHeadline, adIcon, adMedia, adView, frameLayout,
                    guideline, imageView2, leftLayout, nullShowImg);
        }
        // For example, if every view up to imageView2 exists but leftLayout does not, id is
        // R.id.leftLayout here and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
