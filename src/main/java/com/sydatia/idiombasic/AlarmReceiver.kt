/*
 * Handles each alarm broadcast. It builds an intent that opens SplashActivity and posts a
 * notification when the "IsReceiveDaily" preference allows it. It then always adds one to a badge
 * count kept in the companion object and pushes that count to ShortcutBadger. The count lives only
 * in a static var, so it starts again at 0 whenever the process is restarted.
 */
package com.sydatia.idiombasic

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.preference.PreferenceManager

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.sydatia.idiombasic.free.R

import me.leolin.shortcutbadger.ShortcutBadger

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // FLAG_IMMUTABLE is added only from M upward. Request code 0 with FLAG_UPDATE_CURRENT
        // means every alarm reuses and updates the same PendingIntent.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        PendingIntent.getActivity(context, 0, Intent(context, SplashActivity::class.java),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                     else
                        PendingIntent.getActivity(context, 0, Intent(context, SplashActivity::class.java),
                            PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The default is true, so notifications are shown until the user stores false under this
        // key.
        val reception = prefs.getBoolean("IsReceiveDaily", true)
        if (reception) {

        val notiTitle = context.getString(R.string.app_name)

        val notiBody = "유래를 알고 보면 더 재미있는 고사성어"
        showNotification(context, notiTitle, notiBody, pendingIntent)
        }

        // 알림을 받지 않아도 알람 카운트는 계속된다.
            handleAlarm(context)
    }

    /**
     * Posts the notification with id 0 on both branches, so a new alarm replaces the previous
     * notification instead of stacking.
     */
    fun showNotification(
        context: Context,
        title: String,
        body: String,
        pendingIntent: PendingIntent
    ) {
        val color = ContextCompat.getColor(context, R.color.white)

        // O(26) 이상에서는 채널 아이디를 가지는 빌더를 사용한다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and above, the channel id comes from the daliy_noti_id string resource, and
            // importance is set by that channel rather than by the builder.
            val notification =
                Notification.Builder(context, context.getString(R.string.daliy_noti_id)).run {
                    setContentTitle(title)
                    setContentText(body)
                    setColor(color)
                    setSmallIcon(R.drawable.ic_notification)
                    setAutoCancel(true)
                    setContentIntent(pendingIntent)
                    build()
                }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(0, notification)
        }
        else {
            // Below O there is no channel, so PRIORITY_MAX is set on the builder to get the
            // notification noticed.
            NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(body)
                .setColor(color)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .let {
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(0, it.build())
                }
        }
    }

    companion object {

        /**
         * Shared by every receiver instance in the process. It is changed only through
         * setAlarmCount, either by handleAlarm or by cancelNotification.
         */
        private var alarmCount = 0

        fun getAlarmCount(): Int {
            return alarmCount
        }

        fun setAlarmCount(count: Int) {
            alarmCount = count
        }

        /**
         * Called with 0 when the app opens: the alarm count starts again from there.
         */
        fun cancelNotification(count: Int) {
            setAlarmCount(count)
        }

        /**
         * Each alarm adds one, e.g. a count of 4 becomes 5 before it is passed to
         * ShortcutBadger.applyCount.
         */
        private fun handleAlarm(context: Context) {
            setAlarmCount(getAlarmCount() + 1)
            ShortcutBadger.applyCount(context, getAlarmCount())
        }
    }
}
