/*
 * Gives every caller the same default SharedPreferences for a context, so a key written anywhere
 * reads back everywhere.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's one preference store, the default shared preferences that AlarmReceiver reads too.
 */
@Suppress("DEPRECATION")
object AppPrefs {
    fun prefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
