/*
 * Shared steps for the quiz tests. They open the DAY grid from the drawer and start a day's
 * QuizActivity from the intent the grid started for result. They answer the current question by
 * finding it in json/idiom_quiz.json by its question text and tapping its letters on the ten
 * letter buttons. The snackbar's action button moves on to the next question. Each step idles the
 * main looper so the screen has settled before the next step reads it.
 */
package com.sydatia.idiombasic

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydatia.idiombasic.free.R
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps: drawer to the DAY grid, a day's quiz, the current answer read from idiom_quiz.json. */
object QuizSteps {
    /**
     * The list is parsed on first use and kept in the object, so later tests reuse it.
     */
    val quizzes: List<JSONObject> by lazy {
        val json = RuntimeEnvironment.getApplication().assets.open("json/idiom_quiz.json").bufferedReader().readText()
        val list = JSONObject(json).getJSONArray("list")
        (0 until list.length()).map { list.getJSONObject(it) }
    }
    val letterIds = intArrayOf(R.id.btnA1, R.id.btnA2, R.id.btnA3, R.id.btnA4, R.id.btnA5,
        R.id.btnB1, R.id.btnB2, R.id.btnB3, R.id.btnB4, R.id.btnB5)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun openList(): QuizListActivity {
        val list = AppStart.fromDrawer<QuizListActivity>(AppStart.launch(), R.id.quiz)
        idle()
        return list
    }

    /**
     * day is 1-based, so DAY01 is adapter position 0. The !! fails if that cell has no bound
     * holder.
     */
    fun cell(list: QuizListActivity, day: Int): View =
        list.findViewById<RecyclerView>(R.id.rv_quiz).findViewHolderForAdapterPosition(day - 1)!!.itemView

    fun openDay(day: Int, list: QuizListActivity = openList()): QuizActivity {
        cell(list, day).performClick()
        // The grid starts the quiz for a result. Clearing afterwards leaves no stale intent for
        // later checks on the list.
        val intent = shadowOf(list).nextStartedActivityForResult.intent
        shadowOf(list).clearNextStartedActivities()
        return Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
    }

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

    /**
     * first throws NoSuchElementException when no quiz has the shown question text; when two share
     * it, the earlier one is returned.
     */
    fun current(quiz: QuizActivity): JSONObject = quizzes.first { it.getString("quiz") == text(quiz, R.id.tv_question) }

    /**
     * Returns the first button showing that letter, so a letter repeated in an answer taps the
     * same button again.
     */
    fun letterButton(quiz: QuizActivity, letter: String) = letterIds.map { quiz.findViewById<TextView>(it) }.first { it.text == letter }

    fun tapAnswer(quiz: QuizActivity) {
        // Spaces are dropped because each letter button holds one syllable.
        current(quiz).getString("answer").replace(" ", "").forEach { letterButton(quiz, it.toString()).performClick() }
        idle()
    }

    /**
     * The last child of layout_coordi is taken to be the snackbar currently shown.
     */
    fun snackbar(quiz: QuizActivity): View = quiz.findViewById<ViewGroup>(R.id.layout_coordi).run { getChildAt(childCount - 1) }

    fun next(quiz: QuizActivity) {
        snackbar(quiz).findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        idle()
    }
}
