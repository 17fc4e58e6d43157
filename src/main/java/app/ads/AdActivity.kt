/*
 * Gives every screen the same helpers: short toasts, hiding the system bars, a connectivity check,
 * and Mobile Ads set-up, banners and interstitials. The methods share no state with one another.
 * setRequestConfiguration applies only to requests made after it, so configureTestDevices has to
 * run before loadBanner or loadInterstitial to affect them.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Base of every screen: toasts, full screen, the network check and the ads (banner, interstitial,
 * native ads' SDK set-up).
 */
open class AdActivity : AppCompatActivity() {

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun hideSystemBars() {
        // Hides the status and navigation bars together; no swipe behaviour is set, so the
        // controller's default applies.
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and comparing with == true
        // maps that null to false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun loadBanner(activity: Activity, container: ViewGroup, unitId: String) {
        val adView = AdView(activity)
        adView.setAdUnitId(unitId)
        // AdSize.BANNER is the fixed 320×50 dp banner size.
        adView.setAdSize(AdSize.BANNER)
        // Clearing the container first means that calling loadBanner again for the same container
        // leaves one banner in it, not two.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * The interstitial is shown as soon as it has loaded; without a fill nothing is shown.
     */
    fun loadInterstitial(unitId: String) {
        InterstitialAd.load(this, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // show needs an Activity, so this@AdActivity names the enclosing activity rather
                // than the callback object.
                ad.show(this@AdActivity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {}
        })
    }

    fun initMobileAds() {
        // No completion listener is passed, so callers get no signal when the SDK has finished
        // initializing.
        MobileAds.initialize(this)
    }

    fun configureTestDevices() {
        // Builds a fresh configuration listing only TEST_DEVICE_ID, so settings from any earlier
        // setRequestConfiguration call are not carried over.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(listOf(TEST_DEVICE_ID)).build())
    }

    companion object {
        private const val TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID"
    }
}
