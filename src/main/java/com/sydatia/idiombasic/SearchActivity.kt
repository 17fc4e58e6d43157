/*
 * Lets the user search idioms by their kr text. onCreate loads every entry from a bundled JSON
 * asset into allIdioms once. After that, each edit of the search field and the keyboard's done
 * action call filterIdioms. That method refills filteredIdioms with the matches, and showResults
 * then attaches a fresh list adapter over them. Filtering reads only the in-memory list, so the
 * asset is read a single time per activity creation.
 */
package com.sydatia.idiombasic

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BindingActivity
import app.days.IdiomListAdapter
import app.idiom.IdiomEntry
import app.idiom.IdiomList
import app.ui.binding.SearchBinding
import app.util.AssetLoader
import com.sydatia.idiombasic.free.R
import com.google.gson.Gson
import java.util.Locale

class SearchActivity : BindingActivity<SearchBinding>(SearchActivityInflater) {

    /**
     * Holds the full entry list. It starts empty and is replaced in onCreate before the listeners
     * that trigger filtering are attached.
     */
    private var allIdioms: List<IdiomEntry> = ArrayList<IdiomEntry>()
    /**
     * Reused across searches: it is cleared and refilled in place on each non-empty query, and
     * then handed to a new adapter.
     */
    val filteredIdioms: MutableList<IdiomEntry> = ArrayList<IdiomEntry>()

    private fun loadIdioms(): List<IdiomEntry> {
        // Reads the asset as text, which Gson maps onto IdiomList; the entries come from its list
        // field.
        val fileJson = AssetLoader.read("json/contents.json", this)
        val idiomList = Gson().fromJson(fileJson, IdiomList::class.java)
        return idiomList.list
    }

    private fun filterIdioms() {
        // Locale.ROOT keeps the lowercasing independent of the device locale. Hangul has no letter
        // case, so Korean queries pass through unchanged.
        val searchWord = binding.etSearch.text.toString().lowercase(Locale.ROOT)
        // An empty field shows a toast and leaves the previous results on screen. This also
        // happens when the text watcher sees the field being cleared.
        if (searchWord.isEmpty()) showToast(this, "검색어를 입력해 주세요!")
        else {
            if (filteredIdioms.isNotEmpty()) filteredIdioms.clear()
            // This is a plain substring match: a two-character query keeps each entry whose kr
            // holds those two characters next to each other, anywhere in the text.
            val searchResults = allIdioms.filter { it.kr.contains(searchWord) }
            // Results are added as copies of the loaded entries
            for (idiom in searchResults) {
                filteredIdioms.add(
                    IdiomEntry(idiom.no, idiom.kr, idiom.ch, idiom.explain, idiom.meaning, idiom.origin, idiom.relation)
                )
            }
            showResults(filteredIdioms)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showResults(filteredIdioms: List<IdiomEntry>) {
        // A new layout manager and adapter are set on every run instead of updating the existing
        // ones.
        val rvResults = binding.rvSearch
        rvResults.layoutManager = LinearLayoutManager(this)
        rvResults.adapter = IdiomListAdapter(filteredIdioms, this)
        rvResults.adapter!!.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSystemBars()
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar!!.setCustomView(R.layout.custom_abs)
        val absTitle = findViewById<TextView>(R.id.abs_title)
        val layoutLeft = findViewById<FrameLayout>(R.id.layout_left)
        absTitle.text = "고사성어 검색"
        layoutLeft.setOnClickListener { finish() }

        // Loaded before the listeners below exist, so no filter runs against the initial empty
        // list.
        allIdioms = loadIdioms()
        // Only the done action coming from this field starts a search. Returning false leaves the
        // action unconsumed for the default handling.
        binding.etSearch.setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
            if (view.id == R.id.et_search && actionId == EditorInfo.IME_ACTION_DONE)
                onSearch(view)
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Filters on every text change, so typing three characters rebuilds the list and its
            // adapter three times.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterIdioms()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        val containerBanner = binding.adViewContainer
        val adUnitId = "ca-app-pub-0000000000000000/0000000000"
        loadBanner(this, containerBanner, adUnitId)
    }

    /**
     * Called from the done action; it hides the soft keyboard for the view's window before
     * filtering.
     */
    fun onSearch(v: View) {
        // 키보드 내리기
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)

        filterIdioms()
    }
}
