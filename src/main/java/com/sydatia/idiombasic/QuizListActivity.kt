/*
 * Shows one grid cell per block of ten quiz items in the JSON asset, four cells to a row. A tap on
 * a cell whose day is unlocked opens QuizActivity for that day; otherwise a toast names the day
 * that must be passed first. When QuizActivity returns RESULT_OK, the adapter is refreshed, so a
 * newly opened day can show its new state.
 */
package com.sydatia.idiombasic

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.BindingActivity
import app.days.DayListAdapter
import app.idiom.QuizList
import app.ui.binding.QuizListBinding
import app.util.AssetLoader
import com.sydatia.idiombasic.free.R
import com.google.gson.Gson

class QuizListActivity : BindingActivity<QuizListBinding>(BindingFactory), DayListAdapter.OnDayClickListener {

    lateinit var adapter: DayListAdapter
    /**
     * Holds the day numbers 1 to the page count, which the adapter receives as its data.
     */
    var pageNumbers = mutableListOf<Int>()
    private var quizzes: List<QuizList.QuizItem> = mutableListOf()

    object BindingFactory : (LayoutInflater) -> QuizListBinding {
        override fun invoke(inflater: LayoutInflater): QuizListBinding {
            return QuizListBinding.inflate(inflater)
        }
    }

    // DAY 퀴즈 클릭 이벤트
    override fun onDayClick(day: Int, openDay: Int) {
        // An openDay of 3 allows days 1 to 3; tapping day 4 shows a toast that asks for DAY03 to
        // be passed first.
        if (openDay >= day) {
            val intent = Intent(this, QuizActivity::class.java)
            intent.putExtra("KEY_INTENT_DAY", day)
            resultLauncher.launch(intent)
        } else {
            Toast.makeText(this, "DAY" + String.format("%02d", day - 1)+ " 통과 후 이용 할 수 있습니다!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == RESULT_OK) adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSystemBars()

        supportActionBar!!.run {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setCustomView(R.layout.custom_abs)
        }

        val titleText = findViewById<TextView>(R.id.abs_title)
        val layoutLeft = findViewById<FrameLayout>(R.id.layout_left)

        layoutLeft.setOnClickListener {
            finish()
        }

        titleText.text = "고사성어 DAY QUIZ"

        // 퀴즈 문제 로딩
        quizzes = loadQuizzes("idiom_quiz")

        // The page count is rounded up, so 25 items give 2 + 1 = 3 pages.
        var pages = quizzes.size / 10
        if (quizzes.size % 10 > 0) pages += 1
        // 페이지 수 만큼 디폴트 값 숫자 목록 mutableList 준비
        for (i in 1..pages) pageNumbers.add(i)

        // Lays the day cells out in a grid four columns wide.
        val columnCount = 4
        val layoutManager = GridLayoutManager(this, columnCount)

        binding.rvQuiz.let {
            it.layoutManager = layoutManager
            adapter = DayListAdapter(this, pageNumbers)
            // The listener is set on the adapter before the adapter is attached to the
            // RecyclerView.
            adapter.setOnDayClickListener(this)
            it.adapter = adapter
        }

        val adContainer = binding.adViewContainer
        loadBanner(this, adContainer, "YOUR_QUIZ_LIST_BANNER_AD_UNIT_ID")
    }

    // json 파일 읽기
    private fun loadQuizzes(fileName: String): List<QuizList.QuizItem> {
        val json = AssetLoader.read("json/$fileName.json", this)
        // Gson reads the asset's JSON as QuizList; only the length of its list is used here.
        return Gson().fromJson(json, QuizList::class.java).list
    }

}
