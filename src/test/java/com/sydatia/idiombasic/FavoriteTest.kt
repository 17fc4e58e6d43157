/*
 * Robolectric tests for the favorites feature: the star on the idiom detail screen, the favorites
 * list opened from the drawer, and the favorite DAO itself. Every test reaches the database
 * through dao(), which asks FavoriteDatabase.getInstance for the app-wide instance. forgetDatabase
 * resets that instance by reflection before and after each test, and also partway through one. A
 * later read then reopens the database as a restarted process would. Robolectric only records the
 * activities a screen starts, so the detail and list tests take the recorded intent and build the
 * next activity from it by hand.
 */
package com.sydatia.idiombasic

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.idiom.IdiomEntry
import com.sydatia.idiombasic.db.favorite.FavoriteDatabase
import com.sydatia.idiombasic.free.R
import entity.FavoriteEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavoriteTest {

    /** The process-wide instance outlives Robolectric's per-test app: close and forget it, as a new process would. */
    @Before
    @After
    fun forgetDatabase() {
        // The private static field is looked up by the name "instance", so renaming it in
        // FavoriteDatabase makes every test here fail with NoSuchFieldException.
        val field = FavoriteDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as FavoriteDatabase?)?.close()
        // Clearing the field makes the next getInstance call build a new instance bound to the
        // current test's application.
        field.set(null, null)
    }

    /**
     * The !! fails the test at once if getInstance returns null.
     */
    private fun dao() = FavoriteDatabase.getInstance(RuntimeEnvironment.getApplication())!!.favoriteDao()

    /**
     * setup() runs the activity through create, start, resume and visible, so the returned screen
     * has its views bound and filled.
     */
    private fun openDetail(intent: Intent) = Robolectric.buildActivity(IdiomDetailActivity::class.java, intent).setup().get()

    private fun openFavorites(main: MainActivity): FavoriteActivity = AppStart.fromDrawer(main, R.id.favorite)

    /**
     * Gives any TextView's text as a String, so the shown text can be compared with entry fields.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun detailStarSavesTheEntryAndASecondTapRemovesIt() {
        val main = AppStart.launch()
        // Clicking the first row does not switch screens under Robolectric; it only records the
        // intent, which the next line pops.
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The entry sent under "INTENT_KEY" is the expected data for every assertion that follows.
        val entry = intent.getSerializableExtra("INTENT_KEY") as IdiomEntry
        var detail = openDetail(intent)
        assertEquals(entry.kr, text(detail, R.id.acb_title))
        assertEquals("${entry.kr}(${entry.ch})", text(detail, R.id.tv_title))
        assertEquals(listOf(entry.explain, entry.meaning, entry.origin),
            listOf(text(detail, R.id.tv_explain), text(detail, R.id.tv_meaning), text(detail, R.id.tv_origin)))
        // On first open the select view is GONE, meaning the entry is not yet starred.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.select).visibility)

        // The first tap on the right app-bar button inserts the entry and shows the saved toast.
        detail.findViewById<View>(R.id.btn_acb_right).performClick()
        assertEquals("즐겨찾기에 저장되었습니다!", ShadowToast.getTextOfLatestToast())
        // Comparing origin checks that the stored row carries the entry's text fields, not just
        // its number.
        assertEquals(entry.origin, dao().findByNo(entry.no)!!.origin)

        // Reopened in a new process, the entry shows as saved; the tap then removes it.
        detail.finish()
        // The database is forgotten so the reopened screen gets its star state from the stored
        // row, not from the instance the previous screen used.
        forgetDatabase()
        detail = openDetail(intent)
        // Reopened, the screen shows select and hides unSelect; both views are checked so a screen
        // showing both or neither would fail.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.select).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.unSelect).visibility)
        detail.findViewById<View>(R.id.btn_acb_right).performClick()
        assertEquals("즐겨찾기가 취소되었습니다!", ShadowToast.getTextOfLatestToast())
        // The second tap deletes the row by number and switches the star back to unSelect.
        assertNull(dao().findByNo(entry.no))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.unSelect).visibility)
    }

    @Test
    fun favoritesFromTheDrawerListSavedEntriesWithAnAdRowAfterEveryThree() {
        val main = AppStart.launch()
        // Favorites are opened once before anything is saved, so the empty-list toast appears and
        // no adapter is set on the list.
        val empty = openFavorites(main)
        assertEquals("즐겨찾기에 저장한 '유래있는 고사성어'가 없습니다!", ShadowToast.getTextOfLatestToast())
        assertNull(empty.findViewById<RecyclerView>(R.id.recycler_view).adapter)

        // Four rows numbered 1 to 4 are inserted directly through the DAO, then the database is
        // forgotten so the new FavoriteActivity reads them fresh.
        for (no in 1..4) dao().insert(FavoriteEntity(no, "kr$no", "ch$no", "e$no", "m$no", "o$no"))
        forgetDatabase()
        val recycler = openFavorites(main).findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = recycler.adapter!!
        // Every position is created and bound by hand, so rows outside the laid-out area are
        // checked too. Ad rows have no tv_kr, so the elvis falls back to their ad_headline.
        val rows = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (holder.itemView.findViewById<TextView>(R.id.tv_kr) ?: holder.itemView.findViewById(R.id.ad_headline)).text.toString()
        }
        // With four entries there is one ad row, after the third entry: 4 entries + 4 / 3 = 1 ad
        // gives 5 rows, the ad at position 3.
        assertEquals(listOf("kr1(ch1)", "kr2(ch2)", "kr3(ch3)", "No AD", "kr4(ch4)"), rows)
    }

    @Test
    fun daoInsertsReplacesByNoFindsAndDeletes() {
        val dao = dao()
        // The test expects no row numbered 7 at the start.
        assertNull(dao.findByNo(7))
        dao.insert(FavoriteEntity(9, "a", "b", "c", "d", "e"))
        dao.insert(FavoriteEntity(7, "a", "b", "c", "d", "e"))
        // A second insert with no 7 replaces the row instead of adding a duplicate: getAll lists 7
        // once and its kr is "x".
        dao.insert(FavoriteEntity(7, "x", "b", "c", "d", "e"))
        // 9 was inserted first, yet the test expects 7 before 9, so getAll must order by no.
        assertEquals(listOf(7, 9), dao.getAll().map { it.no })
        assertEquals("x", dao.findByNo(7)!!.kr)
        assertNull(dao.findByNo(8))
        dao.deleteByNo(7)
        // Deleting a number that has no row (8) must not throw and leaves the other rows alone.
        dao.deleteByNo(8)
        assertNull(dao.findByNo(7))
        assertEquals(listOf(9), dao.getAll().map { it.no })
    }
}
