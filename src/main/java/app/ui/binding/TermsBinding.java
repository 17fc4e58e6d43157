/*
 * Binds the activity_terms layout, whose root is a RelativeLayout, and exposes its two TextViews.
 * inflate creates the tree detached, attaches it on request, and calls bind, which requires both
 * termstext1 and termstext2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

public final class TermsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView termstext1;

    @NonNull
    public final TextView termstext2;

    private TermsBinding(@NonNull RelativeLayout rootView, @NonNull TextView termstext1,
            @NonNull TextView termstext2) {
        this.rootView = rootView;
        this.termstext1 = termstext1;
        this.termstext2 = termstext2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is neither attached nor given parent-based layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_terms, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            // termstext1 is checked first; if both TextViews are missing, only termstext1 is named
            // in the exception.
            id = R.id.termstext1;
            TextView termstext1 = ViewBindings.findChildViewById(rootView, id);
            if (termstext1 == null) {
                break missingId;
            }

            id = R.id.termstext2;
            TextView termstext2 = ViewBindings.findChildViewById(rootView, id);
            if (termstext2 == null) {
                break missingId;
            }

            // Unlike the ConstraintLayout-rooted bindings, this casts the root to RelativeLayout,
            // so a tree with any other root type throws ClassCastException.
            return new TermsBinding((RelativeLayout) rootView, termstext1, termstext2);
        }
        // Reached only through a break, with id still naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
