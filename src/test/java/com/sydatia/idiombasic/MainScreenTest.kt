/*
 * Robolectric tests of MainActivity's visible behavior: list rows and the floating search button,
 * the navigation drawer and each item in it, the daily-alarm switch, the two-press exit, and what
 * a launch sets up (daily alarm, notification channel, ads, rate dialog). Tests drive real views,
 * then advance the main looper with idle so posted work and animations finish. Results are read
 * from Robolectric shadows: the next started intent, the latest dialog or toast, scheduled alarms,
 * and the preferences from AppPrefs. Where a test needs an external link to resolve, it registers
 * https or market handlers in the shadow package manager.
 */
package com.sydatia.idiombasic

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import app.idiom.IdiomEntry
import com.google.android.gms.ads.AdView
import com.sydatia.idiombasic.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so every access calls AppPrefs.prefs again instead of keeping one object
     * for the test.
     */
    private val prefs get() = AppPrefs.prefs(app)

    /**
     * idleFor runs all main-looper tasks due within ms of fake time and moves the clock forward;
     * the default 0 runs only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each call pops the next recorded intent, so a second call sees a later one; it returns null
     * when nothing more was started.
     */
    private fun started(main: MainActivity): Intent? = shadowOf(main).nextStartedActivity

    private fun drawer(main: MainActivity, id: Int): Intent? {
        // performIdentifierAction runs the item's selection as if it were tapped. idle lets any
        // posted work run before the started intent is read.
        main.binding.navigationView.menu.performIdentifierAction(id, 0)
        idle()
        return started(main)
    }

    /**
     * which is one of the AlertDialog.BUTTON_* constants; the click goes to the most recently
     * shown dialog.
     */
    private fun clickDialog(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    /** A store app (market:) or a browser (https:) that can show a store page. */
    private fun addViewHandler(scheme: String) {
        // The component name is invented; only its intent filter matters for resolving ACTION_VIEW
        // links with this scheme.
        val viewer = ComponentName("viewer.$scheme", "viewer.View")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        // CATEGORY_DEFAULT is required for an activity to match an implicit startActivity intent.
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW)
            .apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
    }

    @Test
    fun tappingAnIdiomRowOpensItsDetailWithThatEntry() {
        val main = AppStart.launch()
        // The !! fails if position 0 has no holder, so this relies on the list being laid out
        // after launch.
        val first = main.binding.recyclerView.findViewHolderForLayoutPosition(0)!!.itemView
        val shown = first.findViewById<TextView>(R.id.tv_kr).text.toString()
        first.performClick()
        val detail = started(main)!!
        assertEquals(IdiomDetailActivity::class.java.name, detail.component!!.className)
        val entry = detail.getSerializableExtra("INTENT_KEY") as IdiomEntry
        // The row text has the form "kr(ch)", built here from the entry that was sent.
        assertEquals(shown, entry.kr + "(" + entry.ch + ")")
    }

    @Test
    fun comparatorOrdersByReadingAndKeepsEqualReadingsInTheirOrder() {
        val comparator = MainActivity.Companion.IdiomComparator()
        fun entry(no: Int, kr: String) = IdiomEntry(no, kr, "", "", "", "", "")
        // Equal readings compare as 0 whatever their no. Because sortedWith is stable, entries 2
        // and 4 keep their input order.
        assertEquals(0, comparator.compare(entry(1, "각주구검"), entry(2, "각주구검")))
        val sorted = listOf(entry(1, "파죽지세"), entry(2, "가인박명"), entry(3, "각주구검"), entry(4, "가인박명"), entry(5, "까마귀"))
            .sortedWith(comparator)
        // Expected order: both 가인박명 entries (2, then 4), then 각주구검 3, 까마귀 5 and 파죽지세 1, following
        // the readings' Hangul order.
        assertEquals(listOf(2, 4, 3, 5, 1), sorted.map { it.no })
    }

    @Test
    fun fabHidesScrollingDownShowsScrollingUpAndOpensSearch() {
        val main = AppStart.launch()
        val recycler = main.binding.recyclerView
        // Scrolling down 300 px must hide the button. The extra second lets the hide animation
        // finish, and "not VISIBLE" accepts both GONE and INVISIBLE.
        recycler.scrollBy(0, 300)
        idle(1000)
        assertTrue(main.binding.fab.visibility != View.VISIBLE)
        // A smaller upward scroll is enough to show the button again.
        recycler.scrollBy(0, -100)
        idle(1000)
        assertEquals(View.VISIBLE, main.binding.fab.visibility)
        main.binding.fab.performClick()
        assertEquals(SearchActivity::class.java.name, started(main)!!.component!!.className)
    }

    @Test
    fun homeButtonTogglesTheDrawerAndItsItemsOpenTheirScreens() {
        val main = AppStart.launch()
        // Each call clicks the home item and then reports the drawer state, so successive calls
        // open the drawer and then close it.
        val drawerOpen = {
            shadowOf(main).clickMenuItem(android.R.id.home)
            idle(1000)
            // The drawer slides in computeScroll, which runs when the window draws.
            main.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
            idle()
            main.binding.drawerLayout.isDrawerOpen(GravityCompat.START)
        }
        assertTrue(drawerOpen())
        assertFalse(drawerOpen())
        // Each drawer item must start exactly the mapped activity. drawer() pops one intent per
        // item, so an item that starts nothing gives null and fails the !!.
        mapOf(
            R.id.terms to TermsActivity::class.java, R.id.quiz to QuizListActivity::class.java,
            R.id.time_setting to AlarmTimeSettingActivity::class.java,
            R.id.dictionary to DictionaryIndexActivity::class.java, R.id.favorite to FavoriteActivity::class.java,
        ).forEach { (id, screen) -> assertEquals(screen.name, drawer(main, id)!!.component!!.className) }
    }

    @Test
    fun shareOffersTheInstallPageWithoutKakaoTalkAndSendsToItWhenInstalled() {
        val main = AppStart.launch()
        // checkActivities(true) makes startActivity fail for intents that no registered activity
        // handles, so the test decides which external links resolve.
        shadowOf(app).checkActivities(true)
        addViewHandler("https")
        // With the messenger package absent, share starts nothing and shows a dialog. Its positive
        // button opens the messenger's store page over https, the only scheme with a handler.
        assertNull(drawer(main, R.id.share))
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        assertEquals("https://play.google.com/store/apps/details?id=com.kakao.talk", started(main)!!.dataString)

        val kakao = ComponentName("com.kakao.talk", "com.kakao.talk.Main")
        // The package and a launcher activity are both installed, so the app's check for the
        // messenger finds it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = kakao.packageName
            applicationInfo = ApplicationInfo().apply { packageName = kakao.packageName }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(kakao)
        shadowOf(app.packageManager).addIntentFilterForActivity(kakao,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // With checking off, the intent the app starts is recorded whether or not a handler is
        // registered for it.
        shadowOf(app).checkActivities(false)
        val chooser = drawer(main, R.id.share)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent is wrapped in the chooser under EXTRA_INTENT. It targets the messenger
        // package, and its text ends with this app's own store link.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.kakao.talk", send.`package`)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))
    }

    @Test
    fun emailStartsTheFeedbackMail() {
        val main = AppStart.launch()
        val mail = drawer(main, R.id.email)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The message/rfc822 type plus EXTRA_EMAIL makes this a mail send, and its subject must
        // include the app name.
        assertEquals("message/rfc822", mail.type)
        assertEquals(listOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains(main.getString(R.string.app_name)))
    }

    @Test
    fun storeDialogsOpenTheStorePageOrItsHttpsPageWithoutAStoreApp() {
        val main = AppStart.launch()
        shadowOf(app).checkActivities(true)
        addViewHandler("https")
        // The paid item is visible in this build. Its negative button starts nothing; its positive
        // button opens the https store page, since only https resolves.
        assertTrue(main.binding.navigationView.menu.findItem(R.id.paid).isVisible)
        assertNull(drawer(main, R.id.paid))
        clickDialog(AlertDialog.BUTTON_NEGATIVE)
        assertNull(started(main))
        drawer(main, R.id.paid)
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.idiombasic.paid", started(main)!!.dataString)

        // Once a market: handler is registered, the same positive button opens a market: link
        // instead.
        addViewHandler("market")
        drawer(main, R.id.idiom)
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.example.idiom.free", started(main)!!.dataString)
    }

    @Test
    fun dailyAlarmSwitchShowsSavesAndSwapsTheBell() {
        val main = AppStart.launch()
        val item = main.binding.navigationView.menu.findItem(R.id.daliy_alarm)
        val switch = item.actionView!!.findViewById<SwitchCompat>(R.id.dailyAlarmSwitch)
        // createdFromResId reports which drawable resource the menu icon was built from.
        val bell = { shadowOf(item.icon).createdFromResId }
        // Nothing is stored beforehand, and the switch starts checked with the on-bell icon.
        assertTrue(switch.isChecked)
        assertEquals(R.drawable.ic_turn_on_bell, bell())

        // Setting isChecked runs the switch's change listener, which stores IsReceiveDaily and
        // swaps the icon. The default given to getBoolean is the opposite value, so a missing key
        // would fail.
        switch.isChecked = false
        assertFalse(prefs.getBoolean("IsReceiveDaily", true))
        assertEquals(R.drawable.ic_turn_off_bell, bell())
        // A second launched MainActivity reads the stored false and shows the switch unchecked.
        assertFalse(AppStart.launch().binding.navigationView.menu.findItem(R.id.daliy_alarm)
            .actionView!!.findViewById<SwitchCompat>(R.id.dailyAlarmSwitch).isChecked)

        switch.isChecked = true
        assertTrue(prefs.getBoolean("IsReceiveDaily", false))
        assertEquals(R.drawable.ic_turn_on_bell, bell())
    }

    @Test
    fun onePressShowsTheExitToastASecondWithinTwoSecondsFinishes() {
        val main = AppStart.launch()
        // The first back press only shows the exit toast. The second comes with no clock change,
        // so it falls within two seconds, finishes the activity and cancels the toast.
        main.onBackPressed()
        assertEquals("'뒤로'버튼을 한번 더 누르시면 종료됩니다.", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled)
    }

    @Test
    fun openArmsTheDailyAlarmResetsTheCountAndLeavesTheAdPlaceholders() {
        // The count is set to 4 before launch so the test can see the launch reset it to 0.
        AlarmReceiver.setAlarmCount(4)
        val main = AppStart.launch()
        // The !! fails if launch scheduled nothing. The alarm repeats daily and first fires in the
        // future.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertNotNull((app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel(app.getString(R.string.daliy_noti_id)))
        assertEquals(0, AlarmReceiver.getAlarmCount())
        // The banner container's first child is an AdView, and the native ad list stays empty.
        assertTrue(main.binding.adViewContainer.getChildAt(0) is AdView)
        assertEquals(0, main.nativeAds.size)
    }

    @Test
    fun rateDialogAsksOnEveryFifthLaunchUntilRated() {
        shadowOf(app).checkActivities(true)
        addViewHandler("https")
        // With 3 stored, the next launch shows no dialog. The launch after it shows the rate
        // dialog and resets the count to 0, so the dialog comes on every fifth launch.
        prefs.edit().putInt("RATE_LAUNCH_COUNT", 3).apply()
        AppStart.launch()
        assertNull(ShadowDialog.getLatestDialog())
        val main = AppStart.launch()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals(0, prefs.getInt("RATE_LAUNCH_COUNT", -1))
        // The OK button closes the dialog and opens this app's store page over https.
        dialog.findViewById<View>(R.id.dg_ok_btn).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, started(main)!!.dataString)
        // With 4 stored, the next launch would be the fifth, yet the latest dialog is still the
        // old one, so after rating no new dialog appears.
        prefs.edit().putInt("RATE_LAUNCH_COUNT", 4).apply()
        AppStart.launch()
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }
}
