/*
 * Lists the idioms saved as favorites in the Room database, padded with native-ad placeholder
 * rows, with a banner below. onCreate turns each stored FavoriteEntity into an IdiomEntry, pads
 * the list with insertAds, creates the adapter and then starts loadNativeAd. Ad callbacks append
 * to nativeAds and redraw through refreshAdapter. With no saved favorites, only a toast is shown
 * and neither the adapter nor native ads are set up. The banner loads in both cases.
 */
package com.sydatia.idiombasic

import app.days.MixedIdiomAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BindingActivity
import com.sydatia.idiombasic.db.favorite.FavoriteDatabase
import com.sydatia.idiombasic.free.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import app.ui.binding.FavoriteBinding
import entity.FavoriteEntity
import app.idiom.IdiomEntry

class FavoriteActivity : BindingActivity<FavoriteBinding>(FavoriteInflater) {

    private object FavoriteInflater : (LayoutInflater) -> FavoriteBinding {
        override fun invoke(inflater: LayoutInflater) = FavoriteBinding.inflate(inflater)
    }

    /**
     * Holds the converted favorites, then is replaced by the padded list that insertAds returns.
     */
    private var items: MutableList<IdiomEntry> = mutableListOf()

    private val adCount = 3
    private val groupSize = 3
    private val adPeriod = groupSize + 1

    /**
     * Uses the same padding rule as the dictionary list: placeholders go where count % 4 == 3,
     * within size + size / 3 rows. Five favorites give itemCount 6 and one placeholder at 3 (e e e
     * A e e). Three favorites give itemCount 4, so the placeholder is appended at index 3.
     */
    private fun insertAds(sortList: MutableList<IdiomEntry>): MutableList<IdiomEntry> {

        val itemCount = sortList.size + sortList.size / groupSize

        if(itemCount > 0){
            var count = 0
            while(count < itemCount){

                if ((count % adPeriod) == groupSize) {
                    sortList.add(count, IdiomEntry(0, "", "", "", "", "", "")) // 광고 아이템들 집어 넣기
                }
                count++
            }
        }

        return sortList
    }

    /**
     * Read by the failure listener. It is assigned before loadAds, so it is set by the time any
     * callback runs.
     */
    lateinit var adLoader: AdLoader
    val nativeAds: MutableList<NativeAd> = mutableListOf()

    /**
     * Asks for adCount ads in one batch. Success and failure both defer refreshAdapter while the
     * loader still reports isLoading.
     */
    private fun loadNativeAd() {

        configureTestDevices()

        adLoader = AdLoader.Builder(this, "FAVORITE_NATIVE_AD_UNIT_ID").run {
            forNativeAd { nativeAd -> onNativeAdLoaded(this@FavoriteActivity, nativeAd) }
            withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (adLoader.isLoading) {
                        return
                    }
                    refreshAdapter()
                }
            })
            build()
        }

        adLoader.loadAds(AdRequest.Builder().build(), adCount)
    }

    /**
     * Keeps each loaded ad in nativeAds, the list handed to the adapter, and redraws once the
     * loader has stopped loading.
     */
    private fun onNativeAdLoaded(
        activity: FavoriteActivity,
        nativeAd: NativeAd
    ) = activity.run {
        nativeAds.add(nativeAd)
        if (adLoader.isLoading) {
            return@run
        }
        refreshAdapter()
    }

    lateinit var adapter: MixedIdiomAdapter

    private fun onBackClicked(activity: FavoriteActivity, view: View) = activity.run {
        finish()
    }

    /**
     * Assigns the lateinit adapter. loadNativeAd is only called after this, so refreshAdapter
     * never runs before the adapter exists.
     */
    private fun setupRecyclerView(rows: List<IdiomEntry>, nativeAds: List<NativeAd>) {
        adapter = MixedIdiomAdapter(rows, this, nativeAds, adPeriod)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSystemBars()
        // custom-actionBar 설정
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar!!.setCustomView(R.layout.custom_abs)

        val title: TextView = findViewById(R.id.abs_title)
        val btnLeft: FrameLayout = findViewById(R.id.layout_left)
        title.text = "고사성어 즐겨찾기"
        btnLeft.setOnClickListener { onBackClicked(this, it) }

        // If getInstance returns null, db!! throws, and the catch below reduces that to a log
        // line, leaving the screen without a list.
        val db = FavoriteDatabase.getInstance(this)
        try {
            // Each row and each text field is force-unwrapped. A null anywhere throws
            // NullPointerException, which is caught below, so no adapter is created.
            val list: List<FavoriteEntity?> = db!!.favoriteDao().getAll()
            if (list.size > 0) {

                for (i in list.indices) {
                    val favorite = list[i]!!
                    val id = favorite.no
                    val kr = favorite.kr!!
                    val ch = favorite.ch!!
                    val explain = favorite.explain!!
                    val meaning = favorite.meaning!!
                    val origin = favorite.origin!!
                    val idiomEntry =
                        IdiomEntry(_no = id, _kr = kr, _ch = ch, _explain = explain, _meaning = meaning, _origin = origin, _relation = "")
                    // Since i counts up from 0, add(i, ...) simply appends in the order getAll
                    // returned the rows.
                    items.add(i, idiomEntry)
                }

                items = insertAds(items)

                setupRecyclerView(items, nativeAds)

                // Runs only after setupRecyclerView, so ad callbacks always find an adapter.
                loadNativeAd()
            } else {
                showToast(this, "즐겨찾기에 저장한 '유래있는 고사성어'가 없습니다!")
            }
        } catch (e: Exception) {
            // Any database or conversion failure is only logged, and the banner below still loads.
            Log.e("ROOM_DB", e.message.toString())
        }

        val adContainer = binding.adViewContainer
        loadBanner(this, adContainer, "FAVORITE_BANNER_AD_UNIT_ID")
    }
}
