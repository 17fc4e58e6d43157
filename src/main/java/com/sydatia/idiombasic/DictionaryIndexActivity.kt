/*
 * Loads every idiom from json/contents.json and sorts each one into one of fourteen lists by the
 * initial consonant of its first Korean syllable. It then shows one row per consonant with that
 * list's size. Tapping a row with a nonzero count opens DictionaryListActivity with that list and
 * its consonant, and a zero count shows a toast instead. The lists are filled once in onCreate and
 * read by onIndexClick, so they must be filled before any row can be clicked.
 */
package com.sydatia.idiombasic

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.sydatia.idiombasic.free.R
import com.google.gson.Gson

import java.io.Serializable

import app.ads.BindingActivity
import app.days.IndexAdapter
import app.idiom.IdiomEntry
import app.idiom.IdiomList
import app.idiom.IndexPair
import ui.DictionaryIndexBinding
import app.util.AssetLoader

class DictionaryIndexActivity : BindingActivity<DictionaryIndexBinding>(DictionaryIndexBinding::inflate), IndexAdapter.OnIndexClickListener {

	/**
	 * Assigned in onCreate before the lists are filled, and read nowhere else.
	 */
	private lateinit var allIdioms: List<IdiomEntry>
	/**
	 * There is one list per plain consonant, and ㄲ, ㄸ, ㅃ, ㅆ and ㅉ share the list of their plain
	 * form. The order of each list follows the order in contents.json.
	 */
	private val listGiyeok: MutableList<IdiomEntry> = ArrayList()
	private val listNieun: MutableList<IdiomEntry> = ArrayList()
	private val listDigeut: MutableList<IdiomEntry> = ArrayList()
	private val listRieul: MutableList<IdiomEntry> = ArrayList()
	private val listMieum: MutableList<IdiomEntry> = ArrayList()
	private val listBieup: MutableList<IdiomEntry> = ArrayList()
	private val listSiot: MutableList<IdiomEntry> = ArrayList()
	private val listIeung: MutableList<IdiomEntry> = ArrayList()
	private val listJieut: MutableList<IdiomEntry> = ArrayList()
	private val listChieut: MutableList<IdiomEntry> = ArrayList()
	private val listKieuk: MutableList<IdiomEntry> = ArrayList()
	private val listTieut: MutableList<IdiomEntry> = ArrayList()
	private val listPieup: MutableList<IdiomEntry> = ArrayList()
	private val listHieut: MutableList<IdiomEntry> = ArrayList()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		hideSystemBars()

		// abs - custom view 표시
		supportActionBar!!.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM

		// abs - custom 추가
		supportActionBar!!.setCustomView(R.layout.custom_abs)

		val newTitle = findViewById<TextView>(R.id.abs_title)
		val left = findViewById<FrameLayout>(R.id.layout_left)
		// The custom action bar layout supplies the title TextView and the left FrameLayout, which
		// acts as a back button.
		newTitle.text = DEFAULT_INDEX_TITLE
		// This local function is passed as a function reference, so a tap on the left area closes
		// the activity.
		fun onBackClicked(v: View) = finish()
		left.setOnClickListener(::onBackClicked)

		// 전체 고사성어를 획득한다
		allIdioms = loadIdioms()

		// 인덱스 문자 별로 분류한다
		allIdioms.indices.forEach {
			// ㄲ, ㄸ, ㅃ, ㅆ and ㅉ go into the plain-consonant buckets. A null result and any other value
			// are dropped from every bucket.
			when (getInitialConsonant(allIdioms[it].kr)) {
				CONSONANT_G -> listGiyeok.add(allIdioms[it])
				CONSONANT_GG -> listGiyeok.add(allIdioms[it])
				CONSONANT_N -> listNieun.add(allIdioms[it])
				CONSONANT_D -> listDigeut.add(allIdioms[it])
				CONSONANT_DD -> listDigeut.add(allIdioms[it])
				CONSONANT_L -> listRieul.add(allIdioms[it])
				CONSONANT_M -> listMieum.add(allIdioms[it])
				CONSONANT_B -> listBieup.add(allIdioms[it])
				CONSONANT_BB -> listBieup.add(allIdioms[it])
				CONSONANT_S -> listSiot.add(allIdioms[it])
				CONSONANT_SS -> listSiot.add(allIdioms[it])
				CONSONANT_NG -> listIeung.add(allIdioms[it])
				CONSONANT_J -> listJieut.add(allIdioms[it])
				CONSONANT_JJ -> listJieut.add(allIdioms[it])
				CONSONANT_CH -> listChieut.add(allIdioms[it])
				CONSONANT_K -> listKieuk.add(allIdioms[it])
				CONSONANT_T -> listTieut.add(allIdioms[it])
				CONSONANT_P -> listPieup.add(allIdioms[it])
				CONSONANT_H -> listHieut.add(allIdioms[it])
				else -> {
				}
			}
		}

		// 인덱스 항목을 생성한다
		val indexes = arrayListOf(
			IndexPair(CONSONANT_G, listGiyeok.size),
			IndexPair(CONSONANT_N, listNieun.size),
			IndexPair(CONSONANT_D, listDigeut.size),
			IndexPair(CONSONANT_L, listRieul.size),
			IndexPair(CONSONANT_M, listMieum.size),
			IndexPair(CONSONANT_B, listBieup.size),
			IndexPair(CONSONANT_S, listSiot.size),
			IndexPair(CONSONANT_NG, listIeung.size),
			IndexPair(CONSONANT_J, listJieut.size),
			IndexPair(CONSONANT_CH, listChieut.size),
			IndexPair(CONSONANT_K, listKieuk.size),
			IndexPair(CONSONANT_T, listTieut.size),
			IndexPair(CONSONANT_P, listPieup.size),
			IndexPair(CONSONANT_H, listHieut.size)
		)

		// 인덱스 프레젠터를 생성한다
		binding.recyclerView.run {
			// The list is vertical, with a divider between rows, and there is one row for each of
			// the fourteen IndexPair entries in consonant order.
			layoutManager = LinearLayoutManager(this@DictionaryIndexActivity)
			addItemDecoration(DividerItemDecoration(this@DictionaryIndexActivity, DividerItemDecoration.VERTICAL))
			// The activity listens for clicks itself, so taps arrive in onIndexClick.
			adapter = IndexAdapter(this@DictionaryIndexActivity, indexes).apply {
				setOnIndexClickListener(this@DictionaryIndexActivity)
			}
		}

		// 배너 광고를 로드한다.
		loadBanner(this, binding.adViewContainer, "ca-app-pub-0000000000000000/0000000000")
	}

	/**
	 * Reads the asset as a string and has Gson map it onto IdiomList, returning its list field.
	 */
	private fun loadIdioms(): List<IdiomEntry> {
		val jsonString = AssetLoader.read("json/contents.json", this)
		return Gson().fromJson(jsonString, IdiomList::class.java).list
	}

	// 첫 글자의 초성을 구한다
	private fun getInitialConsonant(kr: String): String? {
		// The order follows the 19 initial consonants of Unicode precomposed Hangul, so the
		// computed index selects the matching letter directly.
		val consonants = arrayOf(
			CONSONANT_G,
			CONSONANT_GG,
			CONSONANT_N,
			CONSONANT_D,
			CONSONANT_DD,
			CONSONANT_L,
			CONSONANT_M,
			CONSONANT_B,
			CONSONANT_BB,
			CONSONANT_S,
			CONSONANT_SS,
			CONSONANT_NG,
			CONSONANT_J,
			CONSONANT_JJ,
			CONSONANT_CH,
			CONSONANT_K,
			CONSONANT_T,
			CONSONANT_P,
			CONSONANT_H
		)
		// An empty string has no first character, so it returns null and the idiom goes into no
		// list.
		if (kr.isNotEmpty()) {
			val kor = kr[0]
			// Characters below 0xAC00, such as Latin letters or digits, return null.
			if (kor.code >= START_OF_HANGUL) {
				val korCode = kor.code - START_OF_HANGUL
				// Each initial consonant covers 21 vowels times 28 finals, or 588 codes. For
				// example, '나' is 0xB098, which is 1176 past 0xAC00, and 1176 / 28 = 42, then 42 /
				// 21 = 2, which gives consonants[2], ㄴ.
				val initial = ((korCode - korCode % 28) / 28) / 21
				return consonants[initial]
			}else return null
		} else return null
	}

	// 인덱스를 클릭하였을 때,
	private fun openDictionaryList(dictionary: MutableList<IdiomEntry>, index: String) {
		Intent(this, DictionaryListActivity::class.java).apply {
			// The list is passed whole as a Serializable extra. DictionaryListActivity has to read
			// it with these exact key strings.
			putExtra("INTNET_KEY_DICTIONARY", dictionary as Serializable)
			putExtra("INTNET_KEY_INDEX", index)
			startActivity(this)
		}
	}

	override fun onIndexClick(item: IndexPair) {
		// num is the list size captured when the rows were built in onCreate.
		if (item.num > 0) {
			// Only the fourteen plain consonants appear as rows, so tense letters need no branch
			// here.
			when (item.index) {
				CONSONANT_G -> openDictionaryList(listGiyeok, CONSONANT_G)
				CONSONANT_N -> openDictionaryList(listNieun, CONSONANT_N)
				CONSONANT_D -> openDictionaryList(listDigeut, CONSONANT_D)
				CONSONANT_L -> openDictionaryList(listRieul, CONSONANT_L)
				CONSONANT_M -> openDictionaryList(listMieum, CONSONANT_M)
				CONSONANT_B -> openDictionaryList(listBieup, CONSONANT_B)
				CONSONANT_S -> openDictionaryList(listSiot, CONSONANT_S)
				CONSONANT_NG -> openDictionaryList(listIeung, CONSONANT_NG)
				CONSONANT_J -> openDictionaryList(listJieut, CONSONANT_J)
				CONSONANT_CH -> openDictionaryList(listChieut, CONSONANT_CH)
				CONSONANT_K -> openDictionaryList(listKieuk, CONSONANT_K)
				CONSONANT_T -> openDictionaryList(listTieut, CONSONANT_T)
				CONSONANT_P -> openDictionaryList(listPieup, CONSONANT_P)
				CONSONANT_H -> openDictionaryList(listHieut, CONSONANT_H)
			}
		} else {
			// Shown for a row whose list is empty, naming the tapped consonant.
			showToast(this, "'${item.index}' 으로 시작하는 고사성어가 없습니다.")
		}
	}

	companion object {
		const val CONSONANT_G = "ㄱ"
		const val CONSONANT_GG = "ㄲ"
		const val CONSONANT_N = "ㄴ"
		const val CONSONANT_D = "ㄷ"
		const val CONSONANT_DD = "ㄸ"
		const val CONSONANT_L = "ㄹ"
		const val CONSONANT_M = "ㅁ"
		const val CONSONANT_B = "ㅂ"
		const val CONSONANT_BB = "ㅃ"
		const val CONSONANT_S = "ㅅ"
		const val CONSONANT_SS = "ㅆ"
		const val CONSONANT_NG = "ㅇ"
		const val CONSONANT_J = "ㅈ"
		const val CONSONANT_JJ = "ㅉ"
		const val CONSONANT_CH = "ㅊ"
		const val CONSONANT_K = "ㅋ"
		const val CONSONANT_T = "ㅌ"
		const val CONSONANT_P = "ㅍ"
		const val CONSONANT_H = "ㅎ"

		/**
		 * 0xAC00 is the code of '가', the first precomposed Hangul syllable and the base for the
		 * consonant index.
		 */
		private const val START_OF_HANGUL = 0xAC00  //'가' - 0xAC00

		private const val DEFAULT_INDEX_TITLE = "유래있는 고사성어 사전"
	}
}
