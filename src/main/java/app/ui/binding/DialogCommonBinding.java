/*
 * Holds typed references to the views of the dialog_common layout, so callers reach the message
 * text and the OK and cancel button areas without their own lookups. Both inflate overloads end in
 * bind, which finds each of six required children by ID and either builds the object or throws.
 * getRoot hands back the top-level ConstraintLayout. All fields are final and set once in the
 * private constructor, so an instance keeps pointing at one inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout dgCancelBtn;

    @NonNull
    public final TextView dgCancelBtnNm;

    @NonNull
    public final TextView dgMsg;

    @NonNull
    public final ConstraintLayout dgOkBtn;

    @NonNull
    public final TextView dgOkBtnNm;

    /**
     * Receives dgBtnArea along with the stored views but keeps no field for it; its lookup in bind
     * still makes that view required.
     */
    private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dgBtnArea,
            @NonNull ConstraintLayout dgCancelBtn, @NonNull TextView dgCancelBtnNm,
            @NonNull TextView dgMsg, @NonNull ConstraintLayout dgOkBtn,
            @NonNull TextView dgOkBtnNm) {
        this.rootView = rootView;
        this.dgCancelBtn = dgCancelBtn;
        this.dgCancelBtnNm = dgCancelBtnNm;
        this.dgMsg = dgMsg;
        this.dgOkBtn = dgOkBtn;
        this.dgOkBtnNm = dgOkBtnNm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters suited to it, while the false
        // flag keeps the root detached; attaching is done separately below, and both paths then go
        // through bind.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, so callers that attach must
            // supply the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            id = R.id.dg_btn_area;
            LinearLayout dgBtnArea = ViewBindings.findChildViewById(rootView, id);
            if (dgBtnArea == null) {
                break missingId;
            }

            id = R.id.dg_cancel_btn;
            ConstraintLayout dgCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (dgCancelBtn == null) {
                break missingId;
            }

            id = R.id.dg_cancel_btn_nm;
            TextView dgCancelBtnNm = ViewBindings.findChildViewById(rootView, id);
            if (dgCancelBtnNm == null) {
                break missingId;
            }

            id = R.id.dg_msg;
            TextView dgMsg = ViewBindings.findChildViewById(rootView, id);
            if (dgMsg == null) {
                break missingId;
            }

            id = R.id.dg_ok_btn;
            ConstraintLayout dgOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (dgOkBtn == null) {
                break missingId;
            }

            id = R.id.dg_ok_btn_nm;
            TextView dgOkBtnNm = ViewBindings.findChildViewById(rootView, id);
            if (dgOkBtnNm == null) {
                break missingId;
            }

            return new DialogCommonBinding((ConstraintLayout) rootView, dgBtnArea, dgCancelBtn,
                    dgCancelBtnNm, dgMsg, dgOkBtn, dgOkBtnNm);
        }
        // id still holds the ID of the view that was not found; for example, if dg_msg is absent,
        // the name resolves to the package-qualified form ending in id/dg_msg and appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
