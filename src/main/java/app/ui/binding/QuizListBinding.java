/*
 * Binds the activity_quiz_list layout to its ad container and its RecyclerView, the only two
 * children it requires. Either inflate overload inflates detached, optionally attaches to parent,
 * and calls bind, which returns the binding or throws naming the missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

public final class QuizListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RecyclerView rvQuiz;

    private QuizListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull RecyclerView rvQuiz) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.rvQuiz = rvQuiz;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the inflated root is returned standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_quiz_list, parent, false);
        if (attachToParent) {
            // Called only when attachToParent is true; the parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.rv_quiz;
            // The found view is cast to RecyclerView by this assignment; a view of another type
            // under rv_quiz throws ClassCastException instead of the missing-ID error.
            RecyclerView rvQuiz = ViewBindings.findChildViewById(rootView, id);
            if (rvQuiz == null) {
                break missingId;
            }

            return new QuizListBinding((ConstraintLayout) rootView, adViewContainer, rvQuiz);
        }
        // When rv_quiz is missing but ad_view_container exists, id is R.id.rv_quiz here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
