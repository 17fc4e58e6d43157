/*
 * Binds the activity_quiz layout and exposes the question, hint, explanation, score, life and
 * counter texts, a time ProgressBar, several container layouts and two nested bindings for
 * included layouts. inflate always inflates without attaching, optionally adds the root to parent,
 * and then hands the tree to bind. bind looks up sixteen children in a fixed order. For the two
 * included layouts it finds the included root by ID and passes it to that layout's own bind, so
 * the returned object gives typed access into GameOverBinding and Type3Binding as well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

public final class QuizActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final CoordinatorLayout layoutCoordi;

    /**
     * Holds the nested binding built from the view under layout_game_over, not that view itself.
     */
    @NonNull
    public final GameOverBinding layoutGameOver;

    @NonNull
    public final FrameLayout layoutHint;

    @NonNull
    public final FrameLayout layoutPass;

    @NonNull
    public final RelativeLayout layoutQuizEx;

    @NonNull
    public final RelativeLayout layoutQuizQuestion;

    @NonNull
    public final Type3Binding layoutType3;

    @NonNull
    public final ProgressBar pbTime;

    @NonNull
    public final TextView tvExplanation;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLifeNum;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvQuizNum;

    @NonNull
    public final TextView tvQuizScore;

    /**
     * layoutLinear arrives with the other lookups but has no field; its lookup in bind still makes
     * it mandatory.
     */
    private QuizActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer,
            @NonNull CoordinatorLayout layoutCoordi, @NonNull GameOverBinding layoutGameOver,
            @NonNull FrameLayout layoutHint, @NonNull LinearLayout layoutLinear,
            @NonNull FrameLayout layoutPass, @NonNull RelativeLayout layoutQuizEx,
            @NonNull RelativeLayout layoutQuizQuestion, @NonNull Type3Binding layoutType3,
            @NonNull ProgressBar pbTime, @NonNull TextView tvExplanation, @NonNull TextView tvHint,
            @NonNull TextView tvLifeNum, @NonNull TextView tvQuestion, @NonNull TextView tvQuizNum,
            @NonNull TextView tvQuizScore) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.layoutCoordi = layoutCoordi;
        this.layoutGameOver = layoutGameOver;
        this.layoutHint = layoutHint;
        this.layoutPass = layoutPass;
        this.layoutQuizEx = layoutQuizEx;
        this.layoutQuizQuestion = layoutQuizQuestion;
        this.layoutType3 = layoutType3;
        this.pbTime = pbTime;
        this.tvExplanation = tvExplanation;
        this.tvHint = tvHint;
        this.tvLifeNum = tvLifeNum;
        this.tvQuestion = tvQuestion;
        this.tvQuizNum = tvQuizNum;
        this.tvQuizScore = tvQuizScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no parent-derived layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the check below so that bind always receives the new root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            // ad_view_container is tried first, so a tree missing it and later views reports only
            // it.
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.layout_coordi;
            CoordinatorLayout layoutCoordi = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoordi == null) {
                break missingId;
            }

            id = R.id.layout_game_over;
            // Found as a plain View because its concrete type belongs to the included layout; the
            // null check here only confirms that the include exists.
            View layoutGameOver = ViewBindings.findChildViewById(rootView, id);
            if (layoutGameOver == null) {
                break missingId;
            }
            // Delegates to the included layout's bind; anything it throws propagates straight out
            // of this method instead of reaching the missing-ID message below, and no later lookup
            // runs.
            GameOverBinding binding_layoutGameOver = GameOverBinding.bind(layoutGameOver);

            id = R.id.layout_hint;
            FrameLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutHint == null) {
                break missingId;
            }

            id = R.id.layout_linear;
            LinearLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
            if (layoutLinear == null) {
                break missingId;
            }

            id = R.id.layout_pass;
            FrameLayout layoutPass = ViewBindings.findChildViewById(rootView, id);
            if (layoutPass == null) {
                break missingId;
            }

            id = R.id.layout_quiz_ex;
            RelativeLayout layoutQuizEx = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuizEx == null) {
                break missingId;
            }

            id = R.id.layout_quiz_question;
            RelativeLayout layoutQuizQuestion = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuizQuestion == null) {
                break missingId;
            }

            id = R.id.layout_type3;
            View layoutType3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutType3 == null) {
                break missingId;
            }
            // Same pattern as the game-over include: the nested binding is built at once, so a
            // failure inside it stops the lookups from pb_time onward.
            Type3Binding binding_layoutType3 = Type3Binding.bind(layoutType3);

            id = R.id.pb_time;
            ProgressBar pbTime = ViewBindings.findChildViewById(rootView, id);
            if (pbTime == null) {
                break missingId;
            }

            id = R.id.tv_explanation;
            TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
            if (tvExplanation == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_life_num;
            TextView tvLifeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeNum == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_quiz_num;
            TextView tvQuizNum = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizNum == null) {
                break missingId;
            }

            id = R.id.tv_quiz_score;
            TextView tvQuizScore = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizScore == null) {
                break missingId;
            }

            // The arguments must match the constructor's order; the two nested bindings go where
            // the included views were found, and layoutLinear is passed only to satisfy the
            // signature.
            return new QuizActivityBinding((ConstraintLayout) rootView, adViewContainer, layoutCoordi,
                    binding_layoutGameOver, layoutHint, layoutLinear, layoutPass, layoutQuizEx,
                    layoutQuizQuestion, binding_layoutType3, pbTime, tvExplanation, tvHint,
                    tvLifeNum, tvQuestion, tvQuizNum, tvQuizScore);
        }
        // Covers only the direct lookups; for example, if pb_time is absent, id is R.id.pb_time,
        // the tenth lookup, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
