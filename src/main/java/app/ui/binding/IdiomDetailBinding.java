/*
 * Gives typed fields for the banner container and the title, explain, meaning and origin texts of
 * activity_idiom_detail. The inflate overloads inflate that layout and hand the root to bind. bind
 * finds the five children by ID and wraps them with the root cast to LinearLayout. If a child is
 * missing, bind throws a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

/**
 * Binding for activity_idiom_detail: four texts of one idiom and the banner container.
 */
public final class IdiomDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvMeaning;

    @NonNull
    public final TextView tvOrigin;

    @NonNull
    public final TextView tvTitle;

    private IdiomDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewContainer,
            @NonNull TextView tvExplain, @NonNull TextView tvMeaning, @NonNull TextView tvOrigin,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.tvExplain = tvExplain;
        this.tvMeaning = tvMeaning;
        this.tvOrigin = tvOrigin;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without LayoutParams from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout's own root; a given parent
        // still supplies its LayoutParams. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_idiom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdiomDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            // The order of lookup is ad_view_container, tv_explain, tv_meaning, tv_origin,
            // tv_title. When several are missing, the earliest in that order is the one reported.
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_meaning;
            TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaning == null) {
                break missingId;
            }

            id = R.id.tv_origin;
            TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigin == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, so swapping two text views here would
            // silently show one field's text in another.
            return new IdiomDetailBinding((LinearLayout) rootView, adViewContainer, tvExplain,
                    tvMeaning, tvOrigin, tvTitle);
        }
        // The name appended to the message has the form package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
