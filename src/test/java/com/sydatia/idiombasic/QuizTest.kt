/*
 * Tests one day's quiz screen end to end. It covers typing and deleting letters, right answers
 * with score and snackbar, and pass and time-out counting as wrong and costing a life. It also
 * covers limited hints, the back dialog leading to the result panel with retry and home, the link
 * to a related idiom, and how each day's letters and questions are drawn. Best score, best streak
 * and open-day values are read back from AppPrefs.
 */
package com.sydatia.idiombasic

import android.app.Activity
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.idiom.IdiomEntry
import com.sydatia.idiombasic.QuizSteps.current
import com.sydatia.idiombasic.QuizSteps.idle
import com.sydatia.idiombasic.QuizSteps.next
import com.sydatia.idiombasic.QuizSteps.openDay
import com.sydatia.idiombasic.QuizSteps.tapAnswer
import com.sydatia.idiombasic.QuizSteps.text
import com.sydatia.idiombasic.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuizTest {

    /**
     * The click is followed by idle so posted UI updates finish before the caller asserts.
     */
    private fun click(quiz: QuizActivity, id: Int) {
        quiz.findViewById<View>(id).performClick()
        idle()
    }

    private fun shown(quiz: QuizActivity, id: Int) = quiz.findViewById<View>(id).visibility == View.VISIBLE

    private fun snackbarText(quiz: QuizActivity) = text(QuizSteps.snackbar(quiz), com.google.android.material.R.id.snackbar_text)

    /**
     * Reads text from the latest dialog's window, such as the hint dialog's title and message.
     */
    private fun dialogText(id: Int) = text(ShadowDialog.getLatestDialog().window!!.decorView, id)

    private fun answerDialog(quiz: QuizActivity, button: Int) {
        // Back opens a confirm dialog. Its negative button keeps playing, and its positive button
        // ends the day with the results.
        quiz.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    private fun prefs() = AppPrefs.prefs(RuntimeEnvironment.getApplication())

    @Test
    fun tappingTheAnswerLettersIsCorrectAndTheSnackbarGoesOn() {
        val quiz = openDay(1)
        assertEquals("001/10", text(quiz, R.id.tv_quiz_num))
        val answer = current(quiz).getString("answer")
        // A letter that is not in the answer is typed and then erased with btn_del, which shows
        // typing and deletion without touching the answer.
        val other = QuizSteps.letterIds.map { text(quiz, it) }.first { it !in answer }
        QuizSteps.letterButton(quiz, other).performClick()
        assertEquals(other, text(quiz, R.id.tv_type03_answer))
        click(quiz, R.id.btn_del)
        assertEquals("", text(quiz, R.id.tv_type03_answer))

        tapAnswer(quiz)
        assertTrue(shown(quiz, R.id.check_image) && shown(quiz, R.id.layout_quiz_ex))
        // One right answer from a score of 0 gives 20.
        assertEquals("Score : 20", text(quiz, R.id.tv_quiz_score))
        assertEquals("정답 (정답 횟수 : 1)", snackbarText(quiz))
        next(quiz)
        assertEquals("002/10", text(quiz, R.id.tv_quiz_num))
        assertEquals("", text(quiz, R.id.tv_type03_answer))
        assertTrue(shown(quiz, R.id.layout_quiz_question) && !shown(quiz, R.id.check_image))
    }

    @Test
    fun passCountsWrongAndIsRefusedWithNoLivesLeft() {
        val quiz = openDay(1)
        tapAnswer(quiz)
        next(quiz)
        // A pass after one right answer costs 10 (20 to 10) and one life (shown 2). The best
        // streak stays at the earlier 1.
        click(quiz, R.id.layout_pass)
        assertEquals("오답", snackbarText(quiz))
        assertEquals("Score : 10", text(quiz, R.id.tv_quiz_score))
        assertEquals("2", text(quiz, R.id.tv_life_num))
        assertEquals(View.INVISIBLE, quiz.findViewById<View>(R.id.layout_type3).visibility)
        assertEquals(1, prefs().getInt("KEY_BEST_SERIES_CORRECT", 0))
        // Passes two and three take the score to 0 and then -10 and the lives to 1 and then 0. The
        // fourth pass is refused with a toast and changes nothing.
        repeat(3) {
            next(quiz)
            click(quiz, R.id.layout_pass)
        }
        assertEquals("더 이상 패스를 할 수 없습니다!", ShadowToast.getTextOfLatestToast())
        assertEquals("0", text(quiz, R.id.tv_life_num))
        assertEquals("Score : -10", text(quiz, R.id.tv_quiz_score))
    }

    @Test
    fun hintShowsFirstLetterAndLengthThreeTimes() {
        val quiz = openDay(1)
        val answer = current(quiz).getString("answer")
        click(quiz, R.id.layout_hint)
        // The hint title shows the first letter and one dot per remaining letter; a four-letter
        // answer gives its first letter and three dots. The message gives the length.
        assertEquals("정답은 : " + answer[0] + "●".repeat(answer.length - 1), dialogText(androidx.appcompat.R.id.alertTitle))
        assertEquals("'${answer.length}' 글자입니다.", dialogText(android.R.id.message))
        // After three hints the counter shows 0, and a fourth is refused with a toast.
        repeat(2) { click(quiz, R.id.layout_hint) }
        assertEquals("H I N T 0", text(quiz, R.id.tv_hint))
        click(quiz, R.id.layout_hint)
        assertEquals("더 이상 힌트를 사용할 수 없습니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun timeoutCountsWrongAndLivesBelowZeroShowTheResults() {
        val quiz = openDay(1)
        // 41 seconds of fake time is enough for the current question to time out.
        val timeOut = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41)) }
        timeOut()
        assertEquals("오답", snackbarText(quiz))
        assertEquals("2", text(quiz, R.id.tv_life_num))
        // Four time-outs cost 10 each, going from 0 to -40, and pushing the lives below zero
        // brings up the results panel.
        repeat(3) {
            next(quiz)
            timeOut()
        }
        assertTrue(shown(quiz, R.id.layout_game_over))
        assertEquals("Score : -40", text(quiz, R.id.result_score_text))
    }

    @Test
    fun backAsksFirstThenTheResultPanelRetriesOrGoesHome() {
        val quiz = openDay(1)
        tapAnswer(quiz)
        next(quiz)
        // Negative keeps the quiz going. Positive ends it early with the one right answer's 20
        // points, which are stored as best score and best correct count.
        answerDialog(quiz, BUTTON_NEGATIVE)
        assertTrue(!shown(quiz, R.id.layout_game_over))
        answerDialog(quiz, BUTTON_POSITIVE)
        assertTrue(shown(quiz, R.id.layout_game_over))
        assertEquals("Score : 20", text(quiz, R.id.result_score_text))
        assertEquals(20, prefs().getInt("KEY_BEST_SCORE", 0))
        assertEquals(1, prefs().getInt("KEY_BEST_CORRECT", 0))

        // Retry finishes this screen and starts a new QuizActivity for the same day, built here
        // from the recorded intent.
        click(quiz, R.id.retry)
        assertTrue(quiz.isFinishing)
        val retried = Robolectric.buildActivity(QuizActivity::class.java, shadowOf(quiz).nextStartedActivity).setup().get()
        assertEquals(1, retried.day)
        assertEquals("001/10", text(retried, R.id.tv_quiz_num))
        // Ending the retried run at once still shows the stored best score of 20.
        answerDialog(retried, BUTTON_POSITIVE)
        assertEquals("Best Score : 20", text(retried, R.id.result_best_text))
        // Home sets RESULT_OK and finishes, which is the result the grid needs to unlock the next
        // day.
        click(retried, R.id.home)
        assertEquals(Activity.RESULT_OK, shadowOf(retried).resultCode)
        assertTrue(retried.isFinishing)
    }

    @Test
    fun explanationLinkOpensTheRelatedIdiom() {
        val quiz = openDay(1)
        val question = current(quiz)
        // A pass reveals the explanation link. Its intent carries the entry whose no equals the
        // quiz's relation field, and the detail screen titles it with the answer.
        click(quiz, R.id.layout_pass)
        assertEquals("'${question.getString("answer")}' 설명 보러가기 >", text(quiz, R.id.tv_explanation))
        click(quiz, R.id.tv_explanation)
        val intent = shadowOf(quiz).nextStartedActivity
        assertEquals(question.getInt("relation"), (intent.getSerializableExtra("INTENT_KEY") as IdiomEntry).no)
        val detail = Robolectric.buildActivity(IdiomDetailActivity::class.java, intent).setup().get()
        assertEquals(question.getString("answer"), text(detail, R.id.acb_title))
    }

    @Test
    fun eachDayTakesItsTenQuizzesWithTenLettersAndOnlyTheOpenDayOpensTheNext() {
        // commit writes synchronously, so the grid opened next already reads 3 as the open day,
        // and days 1 and 3 can both be started.
        prefs().edit().putInt("KEY_DAY_OPEN", 3).commit()
        val list = QuizSteps.openList()
        for (day in listOf(1, 3)) {
            val quiz = openDay(day, list)
            val asked = mutableSetOf<String>()
            repeat(10) {
                // For each question: the ten buttons hold single Hangul syllables in the 가..힣
                // range, and each answer letter has its own button. The remaining buttons are
                // distinct and share no letter with the answer.
                val answer = current(quiz).getString("answer").replace(" ", "")
                val rest = QuizSteps.letterIds.map { text(quiz, it) }.toMutableList()
                assertTrue(rest.all { it.length == 1 && it[0] in '가'..'힣' })
                answer.forEach { assertTrue(rest.remove(it.toString())) }
                // For example, a four-letter answer leaves six buttons, and all six must differ.
                assertEquals(10 - answer.length, rest.toSet().size)
                assertTrue(rest.none { it in answer })
                asked.add(text(quiz, R.id.tv_question))
                tapAnswer(quiz)
                next(quiz)
            }
            // Day N asks exactly quizzes (N-1)*10 up to N*10 in any order; day 3 asks indexes 20
            // to 29.
            assertEquals(QuizSteps.quizzes.subList(day * 10 - 10, day * 10).map { it.getString("quiz") }.toSet(), asked)
            // Finishing day 1 while day 3 is open leaves the value at 3. Finishing day 3, the open
            // day, raises it to 4.
            assertEquals(if (day == 1) 3 else 4, prefs().getInt("KEY_DAY_OPEN", 1))
        }
    }
}
