/*
 * Tests SearchActivity opened from the main screen's floating button. Text typed in the field
 * filters idioms by a substring of kr, and the expected results come from json/contents.json in
 * file order. Rows open their detail screen, and an empty field shows a toast while keeping the
 * last results. The keyboard's Done action hides the keyboard and filters again into a new
 * adapter. Rows are read through rows(), which binds every adapter position.
 */
package com.sydatia.idiombasic

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.idiom.IdiomEntry
import com.sydatia.idiombasic.free.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun openFromFab(): SearchActivity {
        val main = AppStart.launch()
        main.findViewById<View>(R.id.fab).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /**
     * Matches keep the asset's order, so the test requires the adapter to list results in file
     * order.
     */
    private fun matches(text: String): List<String> {
        val json = RuntimeEnvironment.getApplication().assets.open("json/contents.json").bufferedReader().readText()
        val list = JSONObject(json).getJSONArray("list")
        return (0 until list.length()).map { list.getJSONObject(it).getString("kr") }.filter { it.contains(text) }
    }

    /** The bound rows of the result list and the reading each shows ("kr(ch)" cut at "("). */
    private fun rows(recycler: RecyclerView): List<Pair<View, String>> {
        val adapter = recycler.adapter!!
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // substringBefore("(") returns the whole text when it has no "(".
            holder.itemView to holder.itemView.findViewById<TextView>(R.id.tv_kr).text.toString().substringBefore("(")
        }
    }

    @Test
    fun typingFiltersByKoreanReadingAndRowsOpenTheirDetail() {
        val search = openFromFab()
        val field = search.binding.etSearch
        // setText runs the field's text watcher, so filtering happens with no key action.
        field.setText("지")
        val expected = matches("지")
        // At least three matches are required so that the second row exists to click.
        assertTrue(expected.size > 2)
        val shown = rows(search.binding.rvSearch)
        assertEquals(expected, shown.map { it.second })

        shown[1].first.performClick()
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(IdiomDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(expected[1], (detail.getSerializableExtra("INTENT_KEY") as IdiomEntry).kr)

        // A syllable that no reading contains leaves zero rows.
        field.setText("뷁")
        assertEquals(0, rows(search.binding.rvSearch).size)

        // layout_left finishes the search screen.
        search.findViewById<View>(R.id.layout_left).performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun emptyFieldShowsToastAndKeepsLastResults() {
        val search = openFromFab()
        search.binding.etSearch.setText("마")
        val before = rows(search.binding.rvSearch).map { it.second }
        // Toasts are reset so the check sees only the toast from clearing the field.
        ShadowToast.reset()
        search.binding.etSearch.setText("")
        assertEquals("검색어를 입력해 주세요!", ShadowToast.getTextOfLatestToast())
        assertEquals(matches("마").size, before.size)
        assertEquals(before, rows(search.binding.rvSearch).map { it.second })
    }

    @Test
    fun doneKeyHidesKeyboardAndFiltersAgain() {
        val search = openFromFab()
        val field = search.binding.etSearch
        field.setText("구")
        val imm = search.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(field, 0)
        val adapter = search.binding.rvSearch.adapter

        // IME_ACTION_NEXT is ignored: the keyboard stays up and the adapter is the same object.
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        assertEquals(adapter, search.binding.rvSearch.adapter)

        // Done hides the keyboard and sets a new adapter (assertNotSame) that holds the same
        // matches.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(shadowOf(imm).isSoftInputVisible)
        assertNotSame(adapter, search.binding.rvSearch.adapter)
        assertEquals(matches("구"), rows(search.binding.rvSearch).map { it.second })
    }
}
