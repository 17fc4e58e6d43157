/*
 * Re-registers the daily alarm through AlarmScheduler when ACTION_BOOT_COMPLETED arrives. Any
 * other broadcast action is ignored.
 */
package com.sydatia.idiombasic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.util.AlarmScheduler

class BootReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context, intent: Intent) {
		if (Intent.ACTION_BOOT_COMPLETED == intent.action) {

			// 기기가 부팅되고 나서 다시 alarm 등록하는 과정
			AlarmScheduler(context).scheduleDailyAlarm()
		}
	}
}
