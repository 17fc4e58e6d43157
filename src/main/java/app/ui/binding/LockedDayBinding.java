/*
 * Binds a ConstraintLayout-rooted view and exposes its lock image and day text. bind checks three
 * children by ID and treats the root itself as layoutAD, so the binding's root and that layout are
 * the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

public final class LockedDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final TextView tvDay;

    /**
     * layoutLinear and layoutAD are accepted but not stored; getRoot already returns the same
     * object that is passed as layoutAD.
     */
    private LockedDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLock,
            @NonNull LinearLayout layoutLinear, @NonNull ConstraintLayout layoutAD,
            @NonNull TextView tvDay) {
        this.rootView = rootView;
        this.imgLock = imgLock;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockedDayBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            id = R.id.img_lock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.layout_linear;
            LinearLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
            if (layoutLinear == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because findChildViewById does not match the
            // root itself; a root that is not a ConstraintLayout throws ClassCastException here,
            // before tv_day is checked.
            ConstraintLayout layoutAD = (ConstraintLayout) rootView;

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // layoutAD is passed twice, once as the stored root and once as the layout parameter
            // that is not kept.
            return new LockedDayBinding(layoutAD, imgLock, layoutLinear,
                    layoutAD, tvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
