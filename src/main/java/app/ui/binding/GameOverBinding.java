/*
 * Gives typed fields for the best-score and score texts of game_over. bind finds both by ID under
 * the given root and wraps them with the root cast to LinearLayout. If either ID is missing, bind
 * throws a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydatia.idiombasic.free.R;

/**
 * Binding for game_over, the result panel included in activity_quiz. There is no inflate method.
 * Its retry and home buttons call onGameOver through android:onClick, so no field holds them.
 */
public final class GameOverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView resultBestText;

    @NonNull
    public final TextView resultScoreText;

    private GameOverBinding(@NonNull LinearLayout rootView, @NonNull TextView resultBestText,
            @NonNull TextView resultScoreText) {
        this.rootView = rootView;
        this.resultBestText = resultBestText;
        this.resultScoreText = resultScoreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The caller passes a view that has already been inflated, with game_over's LinearLayout as
     * its root; only views below that root are searched.
     */
    @NonNull
    public static GameOverBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing breaks out to the error below.
        int id;
        missingId: {
            // result_best_text is checked first, so when both texts are missing, the error names
            // it.
            id = R.id.result_best_text;
            TextView resultBestText = ViewBindings.findChildViewById(rootView, id);
            if (resultBestText == null) {
                break missingId;
            }

            id = R.id.result_score_text;
            TextView resultScoreText = ViewBindings.findChildViewById(rootView, id);
            if (resultScoreText == null) {
                break missingId;
            }

            // The root must be the LinearLayout of game_over; any other view type makes this cast
            // throw ClassCastException.
            return new GameOverBinding((LinearLayout) rootView, resultBestText, resultScoreText);
        }
        // The message ends with a name of the form package:id/result_score_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
