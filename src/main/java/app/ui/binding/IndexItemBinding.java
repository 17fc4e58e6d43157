/*
 * Binds a row view whose root is a RelativeLayout and exposes its index and number TextViews. bind
 * also requires an ImageView under ic_right but does not store it. There is no inflate method, so
 * the row must be inflated elsewhere before bind is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

public final class IndexItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView numText;

    /**
     * icRight is taken only to match the lookups in bind.
     */
    private IndexItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icRight,
            @NonNull TextView indexText, @NonNull TextView numText) {
        this.rootView = rootView;
        this.indexText = indexText;
        this.numText = numText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            id = R.id.ic_right;
            ImageView icRight = ViewBindings.findChildViewById(rootView, id);
            if (icRight == null) {
                break missingId;
            }

            // The field names differ from the layout IDs: tv_index fills indexText and tv_num
            // fills numText.
            id = R.id.tv_index;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            return new IndexItemBinding((RelativeLayout) rootView, icRight, indexText, numText);
        }
        // Resolves the failing ID to its resource name so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
