/*
 * Runs one day's round of the idiom quiz. onCreate loads every quiz item from a JSON asset, takes
 * that day's block of ten, shuffles it and shows the first one. For each question, the answer's
 * letters are mixed with random syllables on ten buttons and a 40-second countdown starts.
 * clickEssay builds the typed answer until it matches; a pass or a timeout counts as wrong. Either
 * way onAnswered stops the timer, updates score, lives and streak, and shows a snackbar whose
 * action moves to the next question or, after the last one, ends the round. Best records and the
 * open day are read from AppPrefs in onCreate and written back only when beaten.
 */
package com.sydatia.idiombasic

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.ads.BindingActivity
import app.idiom.IdiomEntry
import app.idiom.IdiomList
import app.idiom.QuizList
import app.ui.binding.QuizActivityBinding
import app.util.AssetLoader
import app.util.RandomSyllable
import com.sydatia.idiombasic.free.R
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import prefs.AppPrefs
import java.util.Collections

class QuizActivity : BindingActivity<QuizActivityBinding>(BindingFactory) {

    /**
     * quizList holds every item from the asset; dayQuizzes holds the day's ten in shuffled order,
     * and index points into it.
     */
    private var quizList = listOf<QuizList.QuizItem>()
    var dayQuizzes = mutableListOf<QuizList.QuizItem>() // 선택한 DAY의 문제 리스트
    /**
     * showChoices fills these ten buttons in order, so the letter list it builds must have exactly
     * ten entries.
     */
    private var answerButtonIds: IntArray = intArrayOf(
        R.id.btnA1, R.id.btnA2, R.id.btnA3, R.id.btnA4, R.id.btnA5,
        R.id.btnB1, R.id.btnB2, R.id.btnB3, R.id.btnB4, R.id.btnB5
    )
    /**
     * The current answer with spaces removed; clickEssay compares against it, and onHint reveals
     * its first letter and length.
     */
    private var answer = ""
    /**
     * Each wrong answer, pass or timeout costs one life, and onPass refuses once this reaches
     * zero.
     */
    var lives = 3
    private var hints = 3
    // 전면 광고
    private val interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    private val bannerAdId = "YOUR_BANNER_AD_UNIT_ID"

    /**
     * Chooses the end-of-round branch in onAnswered (0 unlocks the next day) and enables the
     * every-ten-correct bonus in updateScore (2).
     */
    var mode = 0
    var day = 0

    /**
     * total is set from dayQuizzes.size in onCreate; index only moves forward, through the
     * snackbar's next-question action.
     */
    var total = 0
    var index = 0

    lateinit var animatorSet: AnimatorSet
    private var snackbar: Snackbar? = null

    /**
     * Counters for this session only; the best values beside them are loaded from AppPrefs and
     * saved when exceeded.
     */
    private var correctCount = 0
    private var score = 0
    private var bestScore = 0

    private var streak = 0
    private var bestStreak = 0

    private var bestCorrect = 0
    /**
     * The highest day unlocked so far, as read from AppPrefs; finishing exactly this day unlocks
     * the next.
     */
    var dayOpen = 0

    /**
     * Replaced for each question by startTimer, and cancelled by onAnswered, showResultPanel and
     * onDestroy.
     */
    private var timer: CountDownTimer? = null

    // 답안 준비
    private fun showChoices(q: QuizList.QuizItem) {
        // Resets the answer box to its unanswered look, undoing the correct-answer styling that
        // clickEssay applied.
        binding.layoutType3.run {
            // 답 박스
            answerBox.background =
                ContextCompat.getDrawable(this@QuizActivity, R.drawable.bg_stroke_round)
            coverImage.visibility = View.VISIBLE
            checkImage.visibility = View.GONE
            tvType03Answer.setTextColor(ContextCompat.getColor(this@QuizActivity, R.color.colorAccent))
            tvType03Answer.text = ""
        }

        answer = q.answer.replace(" ", "").trim() // 공백 제거
        val charArr = answer.toCharArray() // 개별 글자로 분해

        // The answer's own letters are kept, even repeated ones, and then distinct random
        // syllables fill the list up to ten. A four-letter answer gets six fillers, so the answer
        // can be at most ten letters long.
        val letters = mutableListOf<String>()
        for (i in charArr.indices) {
            letters.add(charArr[i].toString())
        }
        // letters에 10개 채우기 (중복 방지)
        while (letters.size != 10) {
            val syllable = RandomSyllable().pick()
            if (!letters.contains(syllable)) letters.add(syllable)
        }
        // Shuffling spreads the answer's letters among the fillers, so their button positions
        // differ each time.
        Collections.shuffle(letters)
        for (i in letters.indices) {
            val btn: Button = findViewById(answerButtonIds[i])
            btn.text = letters[i]
        }

        binding.pbTime.apply {
            // Matches the 40-second countdown, because onTick sets progress to the number of whole
            // seconds left.
            max = 40
        }
        startTimer(40000)
    }

    // 문제 준비
    private fun showIdiom(q: QuizList.QuizItem) {
        binding.layoutQuizQuestion.visibility = View.VISIBLE
        binding.layoutQuizEx.visibility = View.GONE

        // For index 0 of ten questions this shows "001/10".
        binding.tvQuizNum.text = String.format("%03d", index + 1) + "/" + dayQuizzes.size
        binding.tvQuestion.text = q.quiz
        binding.tvExplanation.text = "'${q.answer}' 설명 보러가기 >"

        // Both text views scroll, through ScrollingMovementMethod, and would otherwise keep the
        // previous question's scroll offset.
        binding.tvQuestion.scrollTo(0, 0) // 스크롤 포지션 초기 위치로
        binding.tvExplanation.scrollTo(0, 0)

        // Turns pass and hint back on; onAnswered switched them off when the last question ended.
        binding.layoutPass.isClickable = true
        binding.layoutHint.isClickable = true

        showChoices(q)
    }

    private fun showCurrent(quizzes: MutableList<QuizList.QuizItem>) {
        // A pass or a timeout makes this panel invisible, so each new question has to show it
        // again.
        binding.layoutType3.root.visibility = View.VISIBLE
        showIdiom(quizzes[index])
    }

    // 점수 업데이트
    private fun updateScore(correct: Boolean) {
        if (correct) {
            correctCount++
            if (correctCount / 10 != 0) {
                // With the /10 check, this fires at 10, 20, 30 correct answers, and only mode 2
                // grants the extra life and hint.
                if ((correctCount % 10) == 0) {
                    if (mode == 2) {
                        showToast(this, "Life +1, Hint +1")
                        lives += 1
                        binding.tvLifeNum.text = lives.toString()
                        hints += 1
                        binding.tvHint.text = "H I N T $hints"
                    }
                }
            }
            streak++
            if (streak / 5 != 0) { // 5회 연속 중간 알림
                // Toasts at a streak of 5, 10, 15 and so on.
                if ((streak % 5) == 0) showToast(this, "연속 정답 횟수 : $streak")
            }
            // Worth +20 when correct and -10 when wrong, so two wrong answers at the start give
            // -20.
            score += 20
            binding.tvQuizScore.text = "Score : $score"

            if (index == 4 || index == 9) { // 5번째, 10번째 문제에서 전면 광고 표시
                loadInterstitial(interstitialAdId)
            }
        } else {
            // bestStreak is saved only here, at the moment a streak is broken.
            if (streak > bestStreak) {
                bestStreak = streak
                AppPrefs.prefs(this).edit().putInt("KEY_BEST_SERIES_CORRECT", bestStreak).apply()
            }
            streak = 0
            score -= 10
            binding.tvQuizScore.text = "Score : $score"

            lives -= 1
            if (lives > 0) {
                binding.tvLifeNum.text = lives.toString()
            } else if (lives == 0) {
                binding.tvLifeNum.text = lives.toString()
            }
        }
    }

    // 힌트 보여주기
    fun onHint(v: View) {
        if (hints > 0) {
            // The title shows the first letter followed by one ● for each remaining letter, so a
            // four-letter answer gets three dots.
            var hint = ""
            for (i in 0 until answer.length) {
                if (i == 0) {
                    hint += answer[0]
                } else {
                    hint += "●"
                }
            }
            AlertDialog.Builder(this).apply {
                val message = "'${answer.length}' 글자입니다."
                setMessage(message)
                setTitle("정답은 : $hint")
                setPositiveButton("확인") { _, _ -> }
                create().show()
            }
            hints -= 1
            binding.tvHint.text = "H I N T $hints"
        } else {
            showToast(this, "더 이상 힌트를 사용할 수 없습니다.")
        }
    }

    fun onPass(v: View) {
        if (lives != 0) {
            // A pass hides the letter panel and is scored as a wrong answer, so it costs a life
            // and resets the streak.
            binding.layoutType3.root.visibility = View.INVISIBLE
            onAnswered(false)
        } else {
            showToast(this, "더 이상 패스를 할 수 없습니다!")
        }
    }

    // 답 표출
    fun onExplain(v: View) {
        // Looks up the idiom whose no equals the current quiz's relation; Kotlin's first throws if
        // no entry matches.
        loadIdioms("contents").first {
            it.no == dayQuizzes[index].relation
        }.let {
            val intent = Intent(this, IdiomDetailActivity::class.java)
            intent.putExtra("INTENT_KEY", it)
            startActivity(intent)
        }
    }

    private fun onAnswered(correct: Boolean) {
        // Stops a finished question from being passed or hinted until showIdiom turns these back
        // on.
        binding.layoutPass.isClickable = false
        binding.layoutHint.isClickable = false
        // Count Down 타이머 종료
        timer?.cancel()

        updateScore(correct)

        binding.layoutQuizQuestion.visibility = View.GONE
        binding.layoutQuizEx.visibility = View.VISIBLE

        // Fades the explanation panel in over 1.5 seconds, stepping alpha from 0.25 to 1.
        animatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(
                    binding.layoutQuizEx, "alpha",
                    0.25f, 0.5f, 0.75f, 1f
                )
            )
            duration = 1500
        }

        animatorSet.start()

        // At zero lives the snackbar still offers the next question; only a negative count ends
        // the round here.
        if (lives >= 0) {
            // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped, so the game
            // moves on only when the user acts.
            snackbar = Snackbar.make(
                binding.layoutCoordi,
                if (correct) "정답 (정답 횟수 : $correctCount)" else "오답",
                Snackbar.LENGTH_INDEFINITE
            ).apply {
                setActionTextColor(Color.WHITE)
                setAction("다음문제") {
                    // With total 10, index 9 is the last question and leads to the end of the
                    // round.
                    if (index < total - 1) {
                        index += 1
                        showCurrent(dayQuizzes)
                    } else {
                        when (mode) {
                            0 -> {
                                val dayText = String.format("%02d", day)
                                val msg = "축하합니다!\n'Day $dayText' 퀴즈를 통가 하셨습니다."
                                showToast(this@QuizActivity, msg)
                                // Only finishing the highest open day writes day + 1, so replaying
                                // an earlier day leaves the unlock unchanged.
                                if (dayOpen == day) {
                                    AppPrefs.prefs(this@QuizActivity).edit().putInt("KEY_DAY_OPEN", day + 1).apply()
                                }
                            }
                            else -> {
                                val msg = "축하합니다! 모든 문제를 풀었습니다" +
                                        "\n당신을 고사성어왕으로 인정합니다!"
                                showToast(this@QuizActivity, msg)
                            }
                        }
                        showResultPanel()
                    }
                }
                show()
            }
        } else {
            showResultPanel()
        }
    }

    private fun startTimer(msec: Long) {
        // Ticks once a second; when time runs out the question is scored the same way as a pass.
        timer = object : CountDownTimer(msec, 1000) {
            override fun onFinish() {
                if (lives >= 0) {
                    binding.layoutType3.root.visibility = View.INVISIBLE
                    onAnswered(false)
                } else {
                    showResultPanel()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // For example, 39,999 ms left gives 39.
                val sec = (millisUntilFinished / 1000).toInt()
                binding.pbTime.progress = sec
            }
        }
        timer!!.start()
    }

    private fun showResultPanel() {
        // 타이머 중지
        timer?.let {
            it.cancel()
            timer = null
        }

        if (bestScore < score) {
            bestScore = score
            AppPrefs.prefs(this).edit().putInt("KEY_BEST_SCORE", bestScore).apply()
        }

        if (bestCorrect < correctCount) {
            bestCorrect = correctCount
            AppPrefs.prefs(this).edit().putInt("KEY_BEST_CORRECT", bestCorrect).apply()
        }

        // The panel shows the score from this session and the stored best, after the best has been
        // updated.
        binding.layoutGameOver.resultScoreText.text = "Score : $score"
        binding.layoutGameOver.resultBestText.text = "Best Score : $bestScore"

        binding.layoutGameOver.root.visibility = View.VISIBLE
    }

    fun clickEssay(v: View) {
        // A finished question takes no more letters, so it cannot be scored twice.
        if (binding.layoutQuizEx.visibility == View.VISIBLE) return
        // Looks up the tapped button by its id to read the letter on it.
        findViewById<Button>(v.id).run {

            val letter = this.text // 클릭한 버튼의 글자

            // 답안 적용 : 작성한 글자 + 클릭한 글자
            binding.layoutType3.tvType03Answer.text = "${binding.layoutType3.tvType03Answer.text}${letter}"
            // A wrong letter is not penalised; the user removes it with type03Del, and only an
            // exact match ends the question.
            if (answer == binding.layoutType3.tvType03Answer.text.trim()) {
                // 정답 일치 : 점수 업데이트, Snackbar 표출, 설명 창 표출
                binding.layoutType3.run {
                    answerBox.background =
                        ContextCompat.getDrawable(this@QuizActivity, R.drawable.bg_correct)
                    coverImage.visibility = View.GONE
                    checkImage.visibility = View.VISIBLE
                    tvType03Answer.setTextColor(ContextCompat.getColor(this@QuizActivity, R.color.white))
                }
                onAnswered(true)
            }
        }
    }

    // 작성한 문자 지우기
    fun type03Del(v: View) {
        binding.layoutType3.apply {
            val answerText = tvType03Answer.text.toString()
            if (answerText.isNotEmpty()) {
                // Drops the last typed letter and does nothing when the text is empty.
                tvType03Answer.text = answerText.substring(0, answerText.length - 1)
            }
        }
    }

    // 게임 오버 : 다시하기, 홈으로
    fun onGameOver(v: View) {
        when (v.id) {
            R.id.retry -> {
                binding.layoutGameOver.root.visibility = View.GONE
                // Restarts with the same intent, so the day extra is reused and the round begins
                // afresh with a new shuffle.
                intent.let {
                    finish()
                    startActivity(it)
                }
            }
            R.id.home -> {
                // RESULT_OK makes QuizListActivity refresh its day grid.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back does not leave the screen here: confirming opens the result panel, and leaving
        // happens through onGameOver.
        AlertDialog.Builder(this).apply {
            setMessage("고사성어 퀴즈를 종료하시겠습니까?")
            setPositiveButton("종료") { _, _ -> showResultPanel() }
            setNegativeButton("다음에") { _, _ -> }
            create().show()
        }
    }

    // json 파일 읽기
    private fun loadQuizzes(fileName: String): List<QuizList.QuizItem> {
        // Gson maps the asset's JSON onto QuizList and returns its list of items.
        return Gson().fromJson(AssetLoader.read("json/$fileName.json", this), QuizList::class.java).list
    }

    private fun loadIdioms(fileName: String): List<IdiomEntry> {
        return Gson().fromJson(AssetLoader.read("json/$fileName.json", this), IdiomList::class.java).list
    }

    /**
     * Supplies the inflate function that is passed to BindingActivity's constructor.
     */
    object BindingFactory : (LayoutInflater) -> QuizActivityBinding {
        override fun invoke(inflater: LayoutInflater): QuizActivityBinding {
            return QuizActivityBinding.inflate(inflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the theme gives no action bar.
        supportActionBar!!.hide()

        // 전체화면 : API 30 이상은 insetsController, 그 아래는 FLAG_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        else window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // 선택된 실전 데이 번호 획득
        day = intent.getIntExtra("KEY_INTENT_DAY", 1)

        // 10문제 단위로 섞어서 퀴즈 풀기
        quizList = loadQuizzes("idiom_quiz")
        // Day 3 takes items 20 through 29, so the asset must hold at least day × 10 items.
        for (i in (day - 1) * 10..(day * 10 - 1)) dayQuizzes.add(quizList[i])
        Collections.shuffle(dayQuizzes)
        total = dayQuizzes.size
        showCurrent(dayQuizzes)

        binding.tvLifeNum.text = lives.toString()
        binding.tvQuizScore.text = "Score : 0"

        AppPrefs.prefs(this).run {
            // Missing keys default to day 1 being open and to all best values being zero.
            dayOpen = getInt("KEY_DAY_OPEN", 1)
            bestScore = getInt("KEY_BEST_SCORE", 0)
            bestStreak = getInt("KEY_BEST_SERIES_CORRECT", 0)
            bestCorrect = getInt("KEY_BEST_CORRECT", 0)
        }

        // 지문 스크롤뷰로 구성하기
        binding.tvQuestion.movementMethod = ScrollingMovementMethod()
        binding.tvExplanation.movementMethod = ScrollingMovementMethod()

        val adContainer: FrameLayout = binding.adViewContainer
        loadBanner(this, adContainer, bannerAdId)
    }

    override fun onDestroy() {
        // A running countdown would otherwise answer on this screen's views after it is gone.
        timer?.cancel()
        super.onDestroy()
    }
}
