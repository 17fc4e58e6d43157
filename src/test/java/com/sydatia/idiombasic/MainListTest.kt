/*
 * Checks the launcher screen's idiom list against json/contents.json. The expected rows are every
 * entry formatted as "kr(ch)", sorted by kr, and the adapter must show them with an ad row after
 * every five idioms. Each position is created and bound through the adapter directly, so rows that
 * are not laid out are checked as well.
 */
package com.sydatia.idiombasic

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.sydatia.idiombasic.free.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainListTest {

    @Test
    fun launcherStartShowsIdiomsInKoreanOrderWithAnAdRowAfterEveryFive() {
        val main = AppStart.launch()
        val context = RuntimeEnvironment.getApplication()
        val json = context.assets.open("json/contents.json").bufferedReader().readText()
        val list = JSONObject(json).getJSONArray("list")
        val expected = (0 until list.length()).map { list.getJSONObject(it) }
            .sortedBy { it.getString("kr") }.map { it.getString("kr") + "(" + it.getString("ch") + ")" }

        val recycler = main.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recycler.adapter!!
        // There is one ad row per full group of five idioms, and a trailing partial group gets
        // none: 23 idioms give 23 + 23 / 5 = 27 rows.
        assertEquals(expected.size + expected.size / 5, adapter.itemCount)
        val shown = mutableListOf<String>()
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            val kr = holder.itemView.findViewById<TextView>(R.id.tv_kr)
            // In each block of six positions the sixth (indexes 5, 11, 17 and so on) is the ad
            // row, which has no tv_kr view.
            if (position % 6 == 5) {
                assertEquals(null, kr)
                assertEquals("No AD", holder.itemView.findViewById<TextView>(R.id.ad_headline).text.toString())
            } else {
                shown.add(kr.text.toString())
            }
        }
        assertEquals(expected, shown)
    }
}
