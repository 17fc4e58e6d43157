/*
 * Gives typed fields for the answer box, its check and cover images and the answer text of type3.
 * bind finds each by ID below the given root and wraps them with the root cast to LinearLayout. If
 * a view is missing, bind throws a NullPointerException that names its ID.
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

/**
 * Binding for type3, the answer box and letter buttons included in activity_quiz. There is no
 * inflate method; the letter buttons are reached through findViewById, not through this binding.
 */
public final class Type3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout answerBox;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView tvType03Answer;

    private Type3Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout answerBox,
            @NonNull ImageView checkImage, @NonNull ImageView coverImage,
            @NonNull TextView tvType03Answer) {
        this.rootView = rootView;
        this.answerBox = answerBox;
        this.checkImage = checkImage;
        this.coverImage = coverImage;
        this.tvType03Answer = tvType03Answer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The caller passes an already inflated view whose root is type3's LinearLayout. Views outside
     * that root, such as those of the including layout, are not searched.
     */
    @NonNull
    public static Type3Binding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            // The lookups run answer_box, check_image, cover_image, tv_type03_answer, so the first
            // absent one in that order is reported.
            id = R.id.answer_box;
            ConstraintLayout answerBox = ViewBindings.findChildViewById(rootView, id);
            if (answerBox == null) {
                break missingId;
            }

            id = R.id.check_image;
            ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.tv_type03_answer;
            TextView tvType03Answer = ViewBindings.findChildViewById(rootView, id);
            if (tvType03Answer == null) {
                break missingId;
            }

            // A root other than a LinearLayout makes this cast throw ClassCastException.
            return new Type3Binding((LinearLayout) rootView, answerBox, checkImage, coverImage,
                    tvType03Answer);
        }
        // The name has the form package:id/cover_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
