/*
 * Binds the activity_search layout and exposes its ad container, search text field, search-icon
 * container and results RecyclerView. bind requires six children in a fixed order. Two of them, a
 * ConstraintLayout under relativeLayout and an ImageView under searchIcon, are checked but not
 * stored. Both inflate overloads produce a detached root first, attach it only on request, and
 * then return bind's result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

public final class SearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout layoutIcSearch;

    @NonNull
    public final RecyclerView rvSearch;

    /**
     * relativeLayout and searchIcon enter only to match bind's lookups; the constructor keeps four
     * child views plus the root.
     */
    private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer,
            @NonNull EditText etSearch, @NonNull FrameLayout layoutIcSearch,
            @NonNull ConstraintLayout relativeLayout, @NonNull RecyclerView rvSearch,
            @NonNull ImageView searchIcon) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.etSearch = etSearch;
        this.layoutIcSearch = layoutIcSearch;
        this.rvSearch = rvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater for layout parameters only; attachment happens
        // below.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.layout_ic_search;
            FrameLayout layoutIcSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutIcSearch == null) {
                break missingId;
            }

            // The view under relativeLayout is typed as ConstraintLayout; a view of another type
            // there throws ClassCastException at this assignment.
            id = R.id.relativeLayout;
            ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.rv_search;
            RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) {
                break missingId;
            }

            // searchIcon is the last lookup, so it is reported only when all five earlier views
            // are present.
            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six lookups pass, so a missing
            // child is reported before a wrong root type.
            return new SearchBinding((ConstraintLayout) rootView, adViewContainer, etSearch,
                    layoutIcSearch, relativeLayout, rvSearch, searchIcon);
        }
        // For example, with et_search absent, id is R.id.et_search and the message carries its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
