/*
 * Tests the dictionary screens against json/contents.json: the consonant index and its counts, the
 * list a consonant opens with ad rows, the detail it opens, a consonant with no entries, and the
 * private getInitialConsonant. Expected values come from the asset itself, and rows binds every
 * adapter position, not only the visible ones.
 */
package com.sydatia.idiombasic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.idiom.IdiomEntry
import com.sydatia.idiombasic.free.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    /**
     * The fourteen plain initial consonants in the order the index lists them.
     */
    private val plain = "ㄱㄴㄷㄹㅁㅂㅅㅇㅈㅊㅋㅌㅍㅎ"

    private fun openIndex(): DictionaryIndexActivity {
        return AppStart.fromDrawer(AppStart.launch(), R.id.dictionary)
    }

    /** Readings of the data grouped as the index groups them: ㄲ ㄸ ㅃ ㅆ ㅉ under their plain form. */
    private fun readingsByConsonant(): Map<Char, List<String>> {
        val json = RuntimeEnvironment.getApplication().assets.open("json/contents.json").bufferedReader().readText()
        val list = JSONObject(json).getJSONArray("list")
        // Each syllable's initial index is its offset from U+AC00 divided by 588, and the
        // 19-letter string maps it to the plain form: 쌍 at U+C30D gives 5901 / 588 = 10, the
        // eleventh letter, ㅅ.
        return (0 until list.length()).map { list.getJSONObject(it).getString("kr") }
            .groupBy { "ㄱㄱㄴㄷㄷㄹㅁㅂㅂㅅㅅㅇㅈㅈㅊㅋㅌㅍㅎ"[(it[0].code - 0xAC00) / 588] }
    }

    /** Bound rows of a list; each row view with the texts of the given ids. */
    private fun rows(recycler: RecyclerView, vararg ids: Int): List<Pair<View, List<String>>> {
        val adapter = recycler.adapter!!
        // Each position gets its own holder built and bound directly, so rows off screen are
        // covered and each position's view type, ad rows included, is used.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // A missing id yields the text null, which is how ad rows show for tv_kr.
            holder.itemView to ids.map { holder.itemView.findViewById<TextView>(it)?.text.toString() }
        }
    }

    @Test
    fun indexShowsFourteenConsonantsWithCountsFromTheData() {
        val index = openIndex()
        val data = readingsByConsonant()
        val shown = rows(index.binding.recyclerView, R.id.tv_index, R.id.tv_num).map { it.second }
        // A consonant with no data is still listed, with 0.
        assertEquals(plain.map { listOf(it.toString(), (data[it]?.size ?: 0).toString()) }, shown)
        // Counts add up to all entries, so no reading is dropped by the grouping.
        assertEquals(data.values.sumOf { it.size }, shown.sumOf { it[1].toInt() })

        index.findViewById<View>(R.id.layout_left).performClick()
        assertTrue(index.isFinishing)
    }

    @Test
    fun rowOpensItsListInKoreanOrderWithAnAdRowAfterEveryThree() {
        val index = openIndex()
        // ㅅ holds 쌍숙쌍비 of ㅆ too, so it has more than three entries.
        val expected = readingsByConsonant().getValue('ㅅ').sorted()
        assertTrue(expected.size > 3 && expected.any { it.startsWith("쌍") })
        rows(index.binding.recyclerView, R.id.tv_index)[plain.indexOf('ㅅ')].first.performClick()
        val intent = shadowOf(index).nextStartedActivity
        val controller = Robolectric.buildActivity(DictionaryListActivity::class.java, intent).setup()
        val list = controller.get()
        assertEquals("ㅅ", list.findViewById<TextView>(R.id.abs_title).text.toString())

        val shown = rows(list.binding.recyclerView, R.id.tv_kr, R.id.ad_headline)
        // One ad row follows each full group of three: 7 entries give 7 + 2 = 9 rows, with ads at
        // positions 3 and 7.
        assertEquals(expected.size + expected.size / 3, shown.size)
        val readings = mutableListOf<String>()
        // Entry rows have everything from the first parenthesis cut off before their reading is
        // compared.
        shown.forEachIndexed { position, (_, texts) ->
            if (position % 4 == 3) assertEquals(listOf("null", "No AD"), texts)
            else readings.add(texts[0].substringBefore("("))
        }
        assertEquals(expected, readings)

        // Position 4 is the fourth entry, after three entries and one ad, so it is expected[3].
        shown[4].first.performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(IdiomDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(expected[3], (detail.getSerializableExtra("INTENT_KEY") as IdiomEntry).kr)

        // Rotating shows the same rows: the list from the intent is not sorted and padded twice.
        val rotated = controller.recreate().get()
        assertEquals(shown.map { it.second }, rows(rotated.binding.recyclerView, R.id.tv_kr, R.id.ad_headline).map { it.second })
        rotated.findViewById<View>(R.id.layout_left).performClick()
        assertTrue(rotated.isFinishing)
    }

    @Test
    fun rowWithoutEntriesShowsToastAndOpensNothing() {
        val index = openIndex()
        // first throws if every consonant has entries, so the data must leave at least one empty.
        val empty = plain.first { readingsByConsonant()[it] == null }
        rows(index.binding.recyclerView, R.id.tv_index)[plain.indexOf(empty)].first.performClick()
        assertEquals("'$empty' 으로 시작하는 고사성어가 없습니다.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(index).nextStartedActivity)
    }

    @Test
    fun initialConsonantOfTheFirstLetter() {
        val index = openIndex()
        val lookup = DictionaryIndexActivity::class.java.getDeclaredMethod("getInitialConsonant", String::class.java)
        lookup.isAccessible = true
        // Calls the private method by reflection; in the null checks below each input doubles as
        // the assertion message.
        val of = { kr: String -> lookup.invoke(index, kr) as String? }
        // Plain initials, first and last syllable included.
        assertEquals(listOf("ㄱ", "ㄴ", "ㅅ", "ㅎ", "ㅎ"), listOf("가나다", "낭중지추", "새옹지마", "화룡점정", "힣").map(of))
        // Doubled initials are reported as such (the index puts them under their plain form).
        assertEquals(listOf("ㄲ", "ㄸ", "ㅃ", "ㅆ", "ㅉ"), listOf("까치", "때", "빨리", "쌍숙쌍비", "짜다").map(of))
        // Not a Hangul syllable first, or nothing at all.
        listOf("A가", " 가", "塞翁之馬", "ㄱ", "").forEach { assertNull(it, of(it)) }
    }
}
