/*
 * Tests the daily reminder end to end: the time picker reached from the drawer, the alarm it arms
 * through AlarmManager, the notification AlarmReceiver posts, the boot receiver that rearms, and
 * the choice between today and tomorrow. Times are read from and written to the app's own
 * preferences under NOTI_HOUR and NOTI_MINUTE, and every check goes through the one scheduled
 * alarm.
 */
package com.sydatia.idiombasic

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import app.util.AlarmScheduler
import com.google.android.material.navigation.NavigationView
import com.sydatia.idiombasic.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DailyAlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs.prefs(app)
    private val manager = app.getSystemService(NotificationManager::class.java)
    private val notifications = shadowOf(manager)

    /**
     * single() fails unless exactly one alarm is scheduled, which also shows that rearming
     * replaces the earlier alarm instead of adding one.
     */
    private fun alarm(): ShadowAlarmManager.ScheduledAlarm =
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Checks the one daily alarm and gives its trigger time as a calendar. */
    private fun dailyAlarmAt(): Calendar {
        val alarm = alarm()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The next trigger lies in the future but no more than one day ahead.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..AlarmManager.INTERVAL_DAY)
        assertNotNull(manager.getNotificationChannel(app.getString(R.string.daliy_noti_id)))
        return Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
    }

    /**
     * Hour of day, minute and second of the trigger time.
     */
    private fun Calendar.hourMinute() = listOf(this[Calendar.HOUR_OF_DAY], this[Calendar.MINUTE], this[Calendar.SECOND])

    private fun openTimeSetting(main: MainActivity): Pair<AlarmTimeSettingActivity, TimePickerDialog> {
        val activity = AppStart.fromDrawer<AlarmTimeSettingActivity>(main, R.id.time_setting)
        return activity to ShadowDialog.getLatestDialog() as TimePickerDialog
    }

    @Test
    fun timeSettingOpensAtTheSavedTimeAndSettingItRearmsTheDailyAlarm() {
        val main = AppStart.launch()
        val (cancelled, cancelDialog) = openTimeSetting(main)
        // With nothing saved the picker opens at 8:50.
        assertEquals(listOf(8, 50), shadowOf(cancelDialog).run { listOf(hourOfDay, minute) })
        cancelDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(cancelled.isFinishing)
        // Cancelling saves nothing, and the alarm armed at launch stays at 8:50:00.
        assertFalse(prefs.contains("NOTI_HOUR"))
        assertEquals(listOf(8, 50, 0), dailyAlarmAt().hourMinute())

        val (activity, dialog) = openTimeSetting(main)
        // updateTime sets the picker as a user would before OK is pressed.
        dialog.updateTime(7, 5)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("07시 05분 설정", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertEquals(listOf(7, 5), listOf(prefs.getInt("NOTI_HOUR", 0), prefs.getInt("NOTI_MINUTE", 0)))
        assertEquals(listOf(7, 5, 0), dailyAlarmAt().hourMinute())
        // A third opening shows the saved 7:05.
        assertEquals(listOf(7, 5), shadowOf(openTimeSetting(main).second).run { listOf(hourOfDay, minute) })
    }

    @Test
    fun dailyAlarmPostsTheReminderOnlyWhileTheSwitchIsOnAndAlwaysCounts() {
        val main = AppStart.launch()
        // Sending the alarm's PendingIntent delivers it to AlarmReceiver as AlarmManager would at
        // the trigger time.
        alarm().operation!!.send()
        idle()
        assertEquals(1, AlarmReceiver.getAlarmCount())
        val notification = notifications.getNotification(0)
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("유래를 알고 보면 더 재미있는 고사성어", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.daliy_noti_id), notification.channelId)
        // Tapping the notification starts from SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // Cleared so the size check below counts only what the second alarm posts.
        manager.cancelAll()
        val item = main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.daliy_alarm)
        // Turning the drawer switch off suppresses the notification but not the count, which goes
        // on to 2.
        item.actionView!!.findViewById<SwitchCompat>(R.id.dailyAlarmSwitch).isChecked = false
        alarm().operation!!.send()
        idle()
        assertEquals(0, notifications.size())
        assertEquals(2, AlarmReceiver.getAlarmCount())
    }

    @Test
    fun bootRearmsTheAlarmAtTheSavedTimeOnBootCompletedOnly() {
        prefs.edit().putInt("NOTI_HOUR", 6).putInt("NOTI_MINUTE", 30).commit()
        // The explicit locked-boot broadcast reaches BootReceiver yet arms nothing.
        app.sendBroadcast(Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        idle()
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
        // An implicit BOOT_COMPLETED does arm the alarm, at the saved 6:30.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(listOf(6, 30, 0), dailyAlarmAt().hourMinute())
    }

    @Test
    fun alarmIsArmedTodayWhileTheTimeIsAheadAndTomorrowOnceItHasPassed() {
        for (offset in listOf(2, -1)) {
            val time = Calendar.getInstance().apply {
                // Seconds and milliseconds are zeroed because the alarm fires on the whole minute.
                add(Calendar.MINUTE, offset)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            prefs.edit().putInt("NOTI_HOUR", time[Calendar.HOUR_OF_DAY]).putInt("NOTI_MINUTE", time[Calendar.MINUTE]).commit()
            // No activity is launched here, so this call alone arms the alarm checked below.
            AlarmScheduler(app).scheduleDailyAlarm()
            // Across midnight too: 2 minutes ahead is the coming occurrence, 1 minute behind is a day later.
            if (offset < 0) time.add(Calendar.DAY_OF_MONTH, 1)
            // At 10:00:30, for instance, offset 2 expects 10:02:00 today and offset -1 expects
            // 09:59:00 tomorrow.
            assertEquals(time.timeInMillis, alarm().triggerAtTime)
        }
    }
}
