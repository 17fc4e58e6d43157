/*
 * Shows one idiom passed in the intent and lets the user save it to or remove it from the Room
 * favorites table. onCreate fills the text views and looks the idiom up by its no. When it is
 * found, the select image is shown and unSelect is hidden. From then on, the visibility of those
 * two images serves as the favorite state: onFavoriteToggled reads it to choose between insert and
 * delete, then swaps them. A banner always loads, and an interstitial loads on about one screen
 * opening in ten.
 */
package com.sydatia.idiombasic

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import app.ads.BindingActivity
import com.sydatia.idiombasic.db.favorite.FavoriteDatabase
import com.sydatia.idiombasic.free.R
import app.ui.binding.IdiomDetailBinding
import entity.FavoriteEntity
import java.util.Random
import app.idiom.IdiomEntry

class IdiomDetailActivity : BindingActivity<IdiomDetailBinding>(IdiomDetailInflater) {

    private object IdiomDetailInflater : (LayoutInflater) -> IdiomDetailBinding {
        override fun invoke(inflater: LayoutInflater) = IdiomDetailBinding.inflate(inflater)
    }

    private fun onBackClicked(activity: IdiomDetailActivity, view: View) = activity.run {
        finish()
    }

    /**
     * If unSelect is visible and select is gone, the idiom counts as not saved and is inserted;
     * any other combination deletes by no. database!! throws when getInstance returned null, and
     * nothing in this click path catches it.
     */
    private fun onFavoriteToggled(
        selectImg: ImageView,
        unSelectImg: ImageView,
        item: IdiomEntry,
        database: FavoriteDatabase?,
        activity: IdiomDetailActivity,
        view: View
    ) = activity.run {

        if (selectImg.visibility == View.GONE && unSelectImg.visibility == View.VISIBLE) {

            // Copies every field except relation and stores the idiom's no, the value that
            // findByNo and deleteByNo look up.
            val entity = FavoriteEntity(
                item.no,
                kr = item.kr,
                ch = item.ch,
                explain = item.explain,
                meaning = item.meaning,
                origin = item.origin
            )
            database!!.favoriteDao().insert(entity)
            selectImg.visibility = View.VISIBLE
            unSelectImg.visibility = View.GONE
            Toast.makeText(activity, "즐겨찾기에 저장되었습니다!", Toast.LENGTH_SHORT).show()
        } else {
            database!!.favoriteDao().deleteByNo(item.no)
            selectImg.visibility = View.GONE
            unSelectImg.visibility = View.VISIBLE
            Toast.makeText(activity, "즐겨찾기가 취소되었습니다!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Interstitial unit used by the random check at the end of onCreate.
     */
    private val adUnitId = "DETAIL_INTERSTITIAL_AD_UNIT_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSystemBars()
        // custom-actionBar 설정
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar!!.setCustomView(R.layout.favorite_action_bar)

        val btnLeft: FrameLayout = findViewById(R.id.btn_acb_left)
        val title: TextView = findViewById(R.id.acb_title)
        val btnRight: FrameLayout = findViewById(R.id.btn_acb_right)
        val selectImg: ImageView = findViewById(R.id.select)
        val unSelectImg: ImageView = findViewById(R.id.unSelect)

        // 클릭 이벤트 처리
        btnLeft.setOnClickListener { onBackClicked(this, it) }

        // 인텐트로 부터 전달받은 값 처리
        val idiom = intent.getSerializableExtra("INTENT_KEY") as IdiomEntry

        // The action bar shows the kr text alone, while the body title shows it as kr(ch).
        title.text = idiom.kr
        binding.tvTitle.text = ("${idiom.kr}(${idiom.ch})")
        binding.tvExplain.text = idiom.explain
        binding.tvMeaning.text = idiom.meaning
        binding.tvOrigin.text = idiom.origin

        val database = FavoriteDatabase.getInstance(this)
        try {
            // findByNo yields null for an unsaved idiom, so idx stays null and the images keep
            // their layout visibility.
            val idx: Int? = database!!.favoriteDao().findByNo(idiom.no)?.no
            Log.i("ROOM_DB", idx.toString())

            if (idx != null) {
                selectImg.visibility = View.VISIBLE
                unSelectImg.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("ROOM_DB", e.message.toString())
        }

        // The listener captures database as fetched above, including when it is null.
        btnRight.setOnClickListener { onFavoriteToggled(selectImg, unSelectImg, idiom, database, this, it) }

        val adContainer = binding.adViewContainer
        loadBanner(this, adContainer, "DETAIL_BANNER_AD_UNIT_ID")

        val random = Random()
        // nextInt(10) returns 0 to 9, so an interstitial is requested with a 1 in 10 chance on
        // each onCreate, recreates included.
        if (random.nextInt(10) == 0) {
            loadInterstitial(adUnitId)
        }
    }
}
