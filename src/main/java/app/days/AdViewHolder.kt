/*
 * Fills one row of a list with a native ad, or with placeholder text and image when no ads are
 * loaded. The owning adapter calls bindAd with the whole ad list and the row position. That
 * position picks which ad the row shows. The init block wires the asset views once per holder, so
 * later binds only change their contents.
 */
package app.days

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.NativeAdBinding

import com.sydatia.idiombasic.free.R
import com.google.android.gms.ads.nativead.NativeAd

open class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: NativeAdBinding = NativeAdBinding.bind(itemView)

    /**
     * The ad view must know which child shows each asset before setNativeAd runs at the end of
     * fillAd.
     */
    init {
        binding.adView.headlineView = binding.adHeadline
        binding.adView.bodyView = binding.adBody
        binding.adView.callToActionView = binding.adCallToAction
        binding.adView.iconView = binding.adIcon
        binding.adView.mediaView = binding.adMedia
        binding.adView.advertiserView = binding.adAdvertiser
    }

    fun bindAd(nativeAds: List<NativeAd>, holder: RecyclerView.ViewHolder, position: Int, adInterval: Int, context: Context) {
        bindAdOrError(nativeAds, holder, position, adInterval, context)
    }

    private fun bindAdOrError(nativeAds: List<NativeAd>, holder: RecyclerView.ViewHolder, position: Int, adInterval: Int, context: Context) {
        if (nativeAds.isNotEmpty()) {
            // Ads rotate by block of positions: position 7, adInterval 3 and 2 ads give 7 / 3 = 2,
            // then 2 % 2 = 0, so ad 0.
            val adIndex = (position / adInterval) % nativeAds.size
            if (nativeAds.size > adIndex) {
                val nativeAd: NativeAd? = nativeAds[adIndex]

                fillAd(nativeAd, holder)
            }
        } else {
            showNoAd(holder, context)
        }
    }

    private fun fillAd(nativeAd: NativeAd?, holder: RecyclerView.ViewHolder) {
        // A recycled holder may still show the placeholder image from an earlier empty bind.
        binding.nullShowImg.visibility = View.GONE

        binding.adHeadline.setText(nativeAd?.headline)
        binding.adBody.setText(nativeAd?.body)
        binding.adCallToAction.setText(nativeAd?.callToAction)
        val icon: NativeAd.Image? = nativeAd?.icon
        val advertiser = nativeAd?.advertiser

        binding.adAdvertiser.setText(advertiser)

        if (icon == null) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            binding.adIcon.visibility = View.INVISIBLE
        } else {
            binding.adIcon.setImageDrawable(icon.drawable)
            binding.adIcon.visibility = View.VISIBLE
        }

        // Called last, after the asset views hold the values of this ad.
        binding.adView.setNativeAd(nativeAd)
    }

    /**
     * Only the texts and images change here; setNativeAd is not called, so the ad view keeps any
     * ad it was given before.
     */
    private fun showNoAd(holder: RecyclerView.ViewHolder, context: Context) {
        //没有可用的广告
        binding.nullShowImg.visibility = View.VISIBLE//显示默认图
        binding.nullShowImg.setImageResource(R.drawable.bg_no_img)
        binding.adHeadline.text = "No AD"
        binding.adBody.text = "Failed to call up AD"
        binding.adCallToAction.text = ""
        binding.adIcon.setImageResource(R.drawable.bg_no_img)
    }
}
