/*
 * Keeps a launch counter and a done flag in AppPrefs; the counter wraps at LAUNCHES_PER_ASK and
 * the dialog is built and shown on the launch that wraps it. Only the OK button sets the flag and
 * leaves for the store, while the other button just dismisses, so a declined ask comes back
 * LAUNCHES_PER_ASK launches later.
 */
package rating

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import app.ui.binding.DialogCommonBinding

import prefs.AppPrefs

/**
 * Asks for a store rating on every LAUNCHES_PER_ASK-th launch until the user has gone to the store
 * once. The store page opens as MainActivity opens it: market: first, the https page without a
 * store app.
 */
object RateDialog {
    private const val LAUNCHES_PER_ASK = 5
    private const val KEY_LAUNCH_COUNT = "RATE_LAUNCH_COUNT"
    private const val KEY_RATED = "RATE_DONE"

    fun showIfNeeded(activity: Activity) {
        val prefs = AppPrefs.prefs(activity)
        if (prefs.getBoolean(KEY_RATED, false)) return
        // The modulo keeps the stored count below LAUNCHES_PER_ASK: stored 4 gives launches 5,
        // writes 0 and shows the dialog, so the ask falls on the fifth, tenth and fifteenth
        // launch.
        val launches = prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1
        prefs.edit().putInt(KEY_LAUNCH_COUNT, launches % LAUNCHES_PER_ASK).apply()
        if (launches < LAUNCHES_PER_ASK) return

        val binding = DialogCommonBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.dgMsg.text = "고사성어 앱이 마음에 드셨나요?\n별점으로 응원해 주세요!"
        binding.dgOkBtnNm.text = "평가하기"
        binding.dgCancelBtnNm.text = "다음에"
        binding.dgOkBtn.setOnClickListener {
            // Set before leaving for the store, so the early return at the top ends every later
            // ask.
            prefs.edit().putBoolean(KEY_RATED, true).apply()
            dialog.dismiss()
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            }
        }
        binding.dgCancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
