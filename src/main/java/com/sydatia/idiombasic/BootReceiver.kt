package com.sydatia.idiombasic

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.Calendar

class BootReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent) {
		// The system drops registered alarms on reboot, so the daily alarm has to be registered
		// again here.
		if (Intent.ACTION_BOOT_COMPLETED == intent.action) {

			// 기기가 부팅되고 나서 다시 alarm 등록하는 과정
			val PREFS_NAME1 = "NOTI_HOUR"
			val pref1 = context.getSharedPreferences(PREFS_NAME1, 0)
			val hour = pref1.getInt("Hour", 8)

			val PREFS_NAME2 = "NOTI_MINUTE"
			val pref2 = context.getSharedPreferences(PREFS_NAME2, 0)
			val minute = pref2.getInt("Minute", 50)

			// #01. 설정시간(settingTm)을 설정한다.
			val settingTm = Calendar.getInstance()
			settingTm[Calendar.HOUR_OF_DAY] = hour
			settingTm[Calendar.MINUTE] = minute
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
					PendingIntent.FLAG_CANCEL_CURRENT
			)
			// Repeats every 86,400,000 ms (24 h). E.g. a boot at 09:00 with 08:50 set gives a
			// first alarm tomorrow at 08:50.
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, settingTm.timeInMillis, (1000 * 60 * 60 * 24).toLong(), pendingIntent)
		}
	}
}
