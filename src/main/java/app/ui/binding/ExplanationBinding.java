/*
 * Wraps an already inflated view tree and exposes its four TextViews as final fields. Only bind
 * creates instances: it requires seven child views by ID, including two layouts and a guideline
 * that are checked but not stored, and throws naming the first one it cannot find. No inflate
 * method is offered, so callers must inflate the layout themselves or pass a view taken from an
 * enclosing layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

public final class ExplanationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCh;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvKr;

    @NonNull
    public final TextView tvMeaning;

    /**
     * centerLayout, guideline and leftLayout are accepted only so their lookups stay mandatory;
     * just the root and the four TextViews are kept.
     */
    private ExplanationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout centerLayout, @NonNull Guideline guideline,
            @NonNull ConstraintLayout leftLayout, @NonNull TextView tvCh,
            @NonNull TextView tvExplain, @NonNull TextView tvKr, @NonNull TextView tvMeaning) {
        this.rootView = rootView;
        this.tvCh = tvCh;
        this.tvExplain = tvExplain;
        this.tvKr = tvKr;
        this.tvMeaning = tvMeaning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExplanationBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            id = R.id.centerLayout;
            // findChildViewById searches the root's descendants, not the root itself, so an ID
            // placed on the root would count as missing.
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.tv_ch;
            TextView tvCh = ViewBindings.findChildViewById(rootView, id);
            if (tvCh == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_kr;
            TextView tvKr = ViewBindings.findChildViewById(rootView, id);
            if (tvKr == null) {
                break missingId;
            }

            id = R.id.tv_meaning;
            TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaning == null) {
                break missingId;
            }

            // The cast assumes the passed view is a ConstraintLayout; any other type throws
            // ClassCastException, and only after all seven lookups succeed.
            return new ExplanationBinding((ConstraintLayout) rootView, centerLayout, guideline,
                    leftLayout, tvCh, tvExplain, tvKr, tvMeaning);
        }
        // Reached only through a break; for example, if tv_explain is absent, the first four
        // lookups succeed and the message names tv_explain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
