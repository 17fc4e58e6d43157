/*
 * scheduleDailyAlarm creates the channel, reads the stored hour and minute, and computes the next
 * time they occur. It then registers a daily repeating RTC_WAKEUP broadcast to AlarmReceiver. For
 * example, at 07:00 with 08:50 stored, the first alarm is today at 08:50.
 */
package app.util

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.sydatia.idiombasic.AlarmReceiver
import com.sydatia.idiombasic.free.R

import prefs.AppPrefs

import java.util.Calendar

/**
 * Arms the daily reminder at the time saved by AlarmTimeSettingActivity (default 08:50) and
 * creates the notification channel that AlarmReceiver posts to.
 */
class AlarmScheduler(private val context: Context) {

	fun scheduleDailyAlarm() {
		// The channel is created before the alarm is armed, so on Android 8.0 and later it exists
		// before AlarmReceiver can first post.
		createNotificationChannel()

		// Calendar is lenient by default, so out-of-range stored values roll over; for example,
		// hour 8 with minute 75 becomes 09:15.
		val hour = AppPrefs.prefs(context).getInt("NOTI_HOUR", 8)
		val minute = AppPrefs.prefs(context).getInt("NOTI_MINUTE", 50)

		// #01. 설정시간(settingTm)을 설정한다.
		val settingTm = Calendar.getInstance()
		settingTm[Calendar.HOUR_OF_DAY] = hour
		settingTm[Calendar.MINUTE] = minute
		// Zeroing seconds and milliseconds puts the trigger exactly on the minute, not at the
		// current seconds.
		settingTm[Calendar.SECOND] = 0
		settingTm[Calendar.MILLISECOND] = 0

		// #02. 설정시간(settingTm)이 현재시간보다 이전이면 내일부터 알람 등록
		if (Calendar.getInstance().after(settingTm)) settingTm.add(Calendar.DAY_OF_MONTH, 1)

		// #03. 브로드 캐스트 설정하고 AlarmManager 에 알람을 등록한다.
		val intentAlarm = Intent(context, AlarmReceiver::class.java)
		val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
		// FLAG_CANCEL_CURRENT replaces any pending alarm intent that uses request code 0.
		val pendingIntent = PendingIntent.getBroadcast(
			context, 0, intentAlarm,
				PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)
		// Repeats every 86,400,000 ms (24 h). E.g. a boot at 09:00 with 08:50 set gives a
		// first alarm tomorrow at 08:50.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, settingTm.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
	}

	private fun createNotificationChannel() {
		// Notification channels exist only from API 26; on older versions this is skipped because
		// notifications need no channel there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel whose ID already exists does not reset the importance the user
			// chose, so calling this on every schedule leaves user settings in place.
			val channel = NotificationChannel(context.getString(R.string.daliy_noti_id),
				context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
			(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
		}
	}
}
