/*
 * Gives typed fields for the views of activity_dictionary_list. Both inflate overloads inflate
 * that layout and hand the root to bind. bind finds the two children by ID, casts the root to
 * LinearLayout and builds the binding, or throws naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

/**
 * Binding for activity_dictionary_list: a list above the banner container.
 */
public final class DictionaryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RecyclerView recyclerView;

    private DictionaryListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewContainer,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DictionaryListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes yield no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DictionaryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. The
        // parent, when given, still supplies the LayoutParams, and the root is added to it
        // afterwards by hand.
        View root = inflater.inflate(R.layout.activity_dictionary_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DictionaryListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            // ad_view_container is checked before recycler_view, so when both are missing, the
            // error names ad_view_container.
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new DictionaryListBinding((LinearLayout) rootView, adViewContainer, recyclerView);
        }
        // The message carries the full resource name, in the form package:id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
