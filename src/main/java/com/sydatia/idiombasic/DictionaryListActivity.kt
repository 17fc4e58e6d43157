/*
 * Shows the idiom list handed over in the launching intent, sorted and padded with placeholder
 * rows for native ads, plus a banner in the layout's ad container. onCreate copies the list, sorts
 * it and pads it with insertAds. It then builds the RecyclerView adapter over the padded rows and
 * the nativeAds list, and only after that calls loadNativeAd. Ad callbacks append to nativeAds and
 * call refreshAdapter, which uses the lateinit adapter, so the adapter has to exist before any
 * load starts.
 */
package com.sydatia.idiombasic

import app.days.MixedIdiomAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BindingActivity
import com.sydatia.idiombasic.free.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import app.ui.binding.DictionaryListBinding
import app.idiom.IdiomEntry

class DictionaryListActivity : BindingActivity<DictionaryListBinding>(DictionaryListInflater) {

    private object DictionaryListInflater : (LayoutInflater) -> DictionaryListBinding {
        override fun invoke(inflater: LayoutInflater) = DictionaryListBinding.inflate(inflater)
    }

    /**
     * Number of native ads asked for by the single loadAds call.
     */
    private val adCount: Int = 2
    private val groupSize: Int = 3
    /**
     * With groupSize 3, each run of three entries is followed by one placeholder, so ad slots fall
     * at indexes 3, 7, 11 and so on.
     */
    private val adPeriod: Int = groupSize + 1

    /**
     * Pads the list in place and returns that same list. itemCount is the padded length, one extra
     * row per full group of three. Walking the indexes below it, each index where count % 4 == 3
     * gets a placeholder, which shifts later entries right. For example, 7 entries give itemCount
     * 9 and placeholders at 3 and 7 (e e e A e e e A e). Six entries give itemCount 8, and the
     * second placeholder lands at 7, the end of the list. Fewer than 3 entries get none.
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
     * The failure listener reads this field, which works because callbacks only arrive after
     * loadAds, by which time the built loader has been stored.
     */
    lateinit var adLoader: AdLoader
    val nativeAds: MutableList<NativeAd> = mutableListOf()

    /**
     * Requests adCount ads in one batch. Both the success path and the failure path hold back
     * refreshAdapter while adLoader.isLoading is still true, so the list is redrawn after the
     * batch settles rather than after each ad.
     */
    private fun loadNativeAd() {

        configureTestDevices()

        adLoader = AdLoader.Builder(this, "DICTIONARY_NATIVE_AD_UNIT_ID").run {
            forNativeAd { nativeAd -> onNativeAdLoaded(this@DictionaryListActivity, nativeAd) }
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
     * Runs for each ad that loads; it is kept in nativeAds, the list that setupRecyclerView handed
     * to the adapter.
     */
    private fun onNativeAdLoaded(
        activity: DictionaryListActivity,
        nativeAd: NativeAd
    ) = activity.run {
        nativeAds.add(nativeAd)
        if (adLoader.isLoading) {
            return@run
        }
        refreshAdapter()
    }

    lateinit var adapter: MixedIdiomAdapter

    private fun onBackClicked(activity: DictionaryListActivity, view: View) = activity.run {
        finish()
    }

    /**
     * Sets the lateinit adapter that refreshAdapter depends on, passing adPeriod along with the
     * padded rows.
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

    /**
     * The intent extra is cast from Serializable to List<IdiomEntry> without a runtime element
     * check, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSystemBars()

        // supportActionBar!! throws if this activity's theme provides no action bar.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar!!.setCustomView(R.layout.custom_abs)

        val absTitle: TextView = findViewById(R.id.abs_title)

        val btnLeft: FrameLayout = findViewById(R.id.layout_left)
        btnLeft.setOnClickListener { onBackClicked(this, it) }

        // A copy, because the intent keeps its list across a recreate and it is sorted and
        // padded below.
        val idiomList: MutableList<IdiomEntry> =
            (intent.getSerializableExtra("INTNET_KEY_DICTIONARY") as List<IdiomEntry>).toMutableList()
        absTitle.text = intent.getStringExtra("INTNET_KEY_INDEX")

        // sortBy is stable, so entries with equal kr keep their intent order. Sorting happens
        // before padding so that placeholders are not moved.
        if (idiomList.size > 1)
            idiomList.sortBy { idiomEntry: IdiomEntry ->
                idiomEntry.kr
            } // 한국어 기준 오름차 순

        val rows = insertAds(idiomList)

        val adContainer = binding.adViewContainer
        loadBanner(this, adContainer, "DICTIONARY_BANNER_AD_UNIT_ID")

        // Must come before loadNativeAd, because an ad callback calls refreshAdapter, which would
        // throw on an uninitialized adapter.
        setupRecyclerView(rows, nativeAds)
        loadNativeAd()
    }
}
