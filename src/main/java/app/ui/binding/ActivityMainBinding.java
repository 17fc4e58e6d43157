/*
 * Gives typed fields for the views of activity_main instead of lookups by ID. Both inflate
 * overloads inflate the layout and hand the root to bind. bind finds each required child by ID,
 * casts the root to DrawerLayout and builds the binding. A binding's fields do not change once it
 * is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.sydatia.idiombasic.free.R;

/**
 * Binding for activity_main. drawerLayout is the root itself.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityMainBinding(@NonNull DrawerLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull DrawerLayout drawerLayout,
            @NonNull ExtendedFloatingActionButton fab, @NonNull NavigationView navigationView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root gets no LayoutParams from its XML layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching. The parent is still used to build the
        // root's LayoutParams, and the root is added by hand below, so the method returns the
        // layout's root rather than the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            // Views are checked in this order: ad_view_container, then fab, navigation_view and
            // recycler_view. When several are missing, the error names the earliest one.
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root is taken as drawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // The root has already been cast to DrawerLayout at this point. Any other root type
            // throws ClassCastException before fab is looked up.
            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView and drawerLayout both receive the same DrawerLayout object.
            return new ActivityMainBinding(drawerLayout, adViewContainer, drawerLayout, fab,
                    navigationView, recyclerView);
        }
        // getResourceName gives the package:type/entry form, such as package:id/fab, and that name
        // is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
