/*
 * Shows a time picker preset to the saved notification time, which defaults to 8:50. On confirm it
 * saves both values, shows them zero-padded, reschedules the daily alarm and closes. Dismissing
 * the dialog also closes the activity.
 */
package com.sydatia.idiombasic

import android.app.TimePickerDialog
import android.os.Bundle

import com.sydatia.idiombasic.free.R

import app.ads.AdActivity
import prefs.AppPrefs
import app.util.AlarmScheduler

class AlarmTimeSettingActivity : AdActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_alarm_time_setting)

		// 현재 설정된 알림시간 얻어오기
		val hour = AppPrefs.prefs(this).getInt("NOTI_HOUR", 8)
		val minute = AppPrefs.prefs(this).getInt("NOTI_MINUTE", 50)

		// The last argument false makes the picker use a 12-hour display, while pickedHour still
		// arrives in the range 0 to 23.
		val dialog = TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, pickedHour, pickedMinute ->
			// TimePicker의 "완료" 버튼 클릭시...
			AppPrefs.prefs(this).edit().putInt("NOTI_HOUR", pickedHour).apply()
			AppPrefs.prefs(this).edit().putInt("NOTI_MINUTE", pickedMinute).apply()

			// For example, a pick of 7 and 5 shows "07시 05분 설정".
			val hourText = String.format("%02d", pickedHour)
			val minuteText = String.format("%02d", pickedMinute)
			showToast(this, hourText + "시 " + minuteText + "분 설정")

			// Runs after both prefs are written, so the scheduler can use the new time.
			AlarmScheduler(this).scheduleDailyAlarm()

			// 알람 설정이 모두 끝났으면 finish()
			finish()
		}, hour, minute, false)
		// Touching outside cannot cancel the dialog; only its buttons close it.
		dialog.setCanceledOnTouchOutside(false)
		dialog.show()

		// 사용자가 "취소"버튼 클릭했을 경우, 아무것도 되지 않고 activity 종료
		dialog.setOnDismissListener { finish() }
	}
}
