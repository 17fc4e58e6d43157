/*
 * Tests the quiz DAY grid reached from the drawer. The grid has one cell per ten quizzes in
 * json/idiom_quiz.json, and only the open day is unlocked. A locked cell refuses with a toast and
 * starts nothing. The next day unlocks only when a finished quiz hands RESULT_OK back to the grid.
 * The navigation and answering steps come from QuizSteps.
 */
package com.sydatia.idiombasic

import android.app.Activity
import android.view.View
import com.sydatia.idiombasic.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuizListTest {

    /**
     * Reads the cell's img_lock visibility: GONE for an open day, VISIBLE for a locked one.
     */
    private fun lock(list: QuizListActivity, day: Int) = QuizSteps.cell(list, day).findViewById<View>(R.id.img_lock).visibility

    @Test
    fun drawerShowsOneDayPerTenQuizzesAndTheOpenDayStartsItsQuiz() {
        val list = QuizSteps.openList()
        // Integer division: a trailing group of fewer than ten quizzes gets no day cell.
        assertEquals(QuizSteps.quizzes.size / 10, list.adapter.itemCount)
        assertEquals("DAY01", QuizSteps.text(QuizSteps.cell(list, 1), R.id.tv_day))
        assertEquals(View.GONE, lock(list, 1))
        assertEquals(View.VISIBLE, lock(list, 2))
        val quiz = QuizSteps.openDay(1, list)
        assertEquals(QuizActivity::class.java.name, quiz.intent.component!!.className)
        assertEquals(1, quiz.day)
    }

    @Test
    fun lockedDayShowsToastAndStartsNothing() {
        val list = QuizSteps.openList()
        // Clearing first means the null check below reflects only the locked click.
        shadowOf(list).clearNextStartedActivities()
        QuizSteps.cell(list, 2).performClick()
        assertEquals("DAY01 통과 후 이용 할 수 있습니다!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun finishingTheOpenDayUnlocksTheNextWhenTheQuizReturns() {
        val list = QuizSteps.openList()
        val quiz = QuizSteps.openDay(1, list)
        // Ten right answers, each followed by the snackbar's next action, finish the day and show
        // the game-over panel.
        repeat(10) {
            QuizSteps.tapAnswer(quiz)
            QuizSteps.next(quiz)
        }
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.layout_game_over).visibility)
        quiz.findViewById<View>(R.id.home).performClick()
        // Tapping home alone leaves day 2 locked; only after receiveResult delivers RESULT_OK to
        // the grid does day 2 open while day 3 stays locked.
        assertEquals(View.VISIBLE, lock(list, 2))
        shadowOf(list).receiveResult(quiz.intent, Activity.RESULT_OK, null)
        QuizSteps.idle()
        assertEquals(View.GONE, lock(list, 2))
        assertEquals(View.VISIBLE, lock(list, 3))
    }
}
