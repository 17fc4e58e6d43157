/*
 * Runs the app's main screen: a drawer menu, a list of idioms read from a bundled JSON asset, a
 * search button, and a back press that must be repeated to exit. Idioms are sorted and padded with
 * blank placeholder rows before the adapter is created, and the adapter is built over the same
 * nativeAds list that the ad loader later fills. The adapter refreshes once the loader stops
 * loading. The daily-alarm switch saves its state under the "IsReceiveDaily" preference and swaps
 * the drawer icon to match.
 */
package com.sydatia.idiombasic

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import androidx.appcompat.app.ActionBarDrawerToggle
import app.ads.BindingActivity
import com.sydatia.idiombasic.free.R
import com.google.android.gms.ads.nativead.NativeAd
import app.ui.binding.ActivityMainBinding
import com.google.gson.Gson
import app.idiom.IdiomEntry
import app.idiom.IdiomList
import prefs.AppPrefs
import rating.RateDialog
import app.days.MixedIdiomAdapter
import app.util.AlarmScheduler
import app.util.AssetLoader

class MainActivity : BindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
  /**
   * Assigned in setupRecyclerView; it must exist before any ad callback calls
   * notifyAdapterChanged.
   */
  lateinit var mAdapter: MixedIdiomAdapter
  lateinit var adLoader: AdLoader

  /**
   * A full refresh is used because ads arrive as a batch and change which placeholder rows can
   * show one.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun notifyAdapterChanged() = mAdapter.notifyDataSetChanged()

  /**
   * Held so the second back press can cancel the toast that the first press showed.
   */
  private var exitToast: Toast? = null

  lateinit var mDrawerToggle: ActionBarDrawerToggle

  override fun onBackPressed() = handleBackPress()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    hideSystemBars()

    binding.navigationView.bringToFront()

    // Links the action bar home icon to the drawer; syncState sets the icon to match the drawer's
    // current state.
    mDrawerToggle = ActionBarDrawerToggle(this@MainActivity, binding.drawerLayout, R.string.app_name, R.string.app_name)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    mDrawerToggle.syncState()
    binding.drawerLayout.addDrawerListener(mDrawerToggle)
    
    // The list and adapter are set up before loadNativeAds, because its callbacks touch mAdapter.
    idioms = loadIdioms()
    setupRecyclerView(idioms, nativeAds)
    loadNativeAds()

    binding.navigationView.itemIconTintList = null
    val item = binding.navigationView.menu.findItem(R.id.daliy_alarm)
    val view = item.actionView
    binding.navigationView.menu.findItem(R.id.paid).setVisible(true)

    val switch = view.findViewById<SwitchCompat>(R.id.dailyAlarmSwitch)
    // With no saved value, the alarm counts as enabled.
    val isDailyAlarmEnabled = AppPrefs.prefs(this@MainActivity).getBoolean("IsReceiveDaily", true)
    if (isDailyAlarmEnabled) item.setIcon(R.drawable.ic_turn_on_bell) else item.setIcon(R.drawable.ic_turn_off_bell)
    switch.setChecked(isDailyAlarmEnabled)

    // Saves the new switch state and updates the bell icon in the drawer.
    switch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
      if (isChecked) {
        AppPrefs.prefs(this@MainActivity).edit().putBoolean("IsReceiveDaily", true).apply()
        binding.navigationView.menu.findItem(R.id.daliy_alarm).setIcon(R.drawable.ic_turn_on_bell)
      } else {
        AppPrefs.prefs(this@MainActivity).edit().putBoolean("IsReceiveDaily", false).apply()
        binding.navigationView.menu.findItem(R.id.daliy_alarm).setIcon(R.drawable.ic_turn_off_bell)
      }
    }

    binding.navigationView.setNavigationItemSelectedListener { item ->
      when (item.itemId) {
        R.id.idiom -> {
          AlertDialog.Builder(this@MainActivity)
            .setTitle(getString(R.string.menu_paid_alert_title))
            .setMessage(getString(R.string.menu_recommend_idiom))
            .setPositiveButton("바로가기") { _: DialogInterface, _: Int ->
              try {
                // The store URI scheme is tried first; if no app handles it, the web page is
                // opened instead.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.idiom.free")))
              } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.idiom.free")))
              }
            }
            .setNegativeButton("다음에") { _: DialogInterface, _: Int -> }
            .create()
            .show()
        }
        R.id.terms -> {
          startActivity(Intent(this@MainActivity, TermsActivity::class.java))
        }
        R.id.quiz -> {
          startActivity(Intent(this@MainActivity, QuizListActivity::class.java))
        }
        R.id.share -> {
          val info = Intent()
          // A null launch intent means the target messaging app is not installed, so an install
          // prompt is shown instead of sharing.
          val launch = packageManager.getLaunchIntentForPackage("com.kakao.talk")
          if (launch != null) {
            info.setAction(Intent.ACTION_SEND)
            info.setType("text/plain")
            info.setPackage("com.kakao.talk")
            // The send intent is bound to that one package, so the chooser only offers that app.
            info.putExtra(Intent.EXTRA_SUBJECT, " \n")
            info.putExtra(Intent.EXTRA_TEXT, "유래와 함께 보면 더 있는 고사성어,\n\n\nhttps://play.google.com/store/apps/details?id=$packageName")
            startActivity(Intent.createChooser(info, "공유"))
          } else {
            AlertDialog.Builder(this@MainActivity)
              .setMessage("카카오톡 설치가 필요합니다.")
              .setPositiveButton("설치") { _: DialogInterface, _: Int ->
                try {
                  startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kakao.talk")))
                } catch (e: ActivityNotFoundException) {
                  startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.kakao.talk")))
                }
              }
              .create()
              .show()
          }
        }
        R.id.time_setting -> {
          startActivity(Intent(this@MainActivity, AlarmTimeSettingActivity::class.java))
        }
        R.id.paid -> {
          AlertDialog.Builder(this@MainActivity)
            .setTitle(getString(R.string.menu_paid_alert_title))
            .setMessage(getString(R.string.menu_paid_alter_message))
            .setPositiveButton("바로가기") { _: DialogInterface, _: Int ->
              try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.idiombasic.paid")))
              } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.idiombasic.paid")))
              }
            }
            .setNegativeButton("다음에") { _: DialogInterface, _: Int -> }
            .create()
            .show()
        }
        R.id.email -> {
          val emailIntent = Intent(Intent.ACTION_SEND)
          emailIntent.setType("plain/Text")
          emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
          emailIntent.putExtra(Intent.EXTRA_SUBJECT, "<'" + getString(R.string.app_name) + "' 오류 신고>")
          emailIntent.putExtra(Intent.EXTRA_TEXT, "앱 버전 (AppVersion):1.0.5" + "\n기기명 (Device):" + Build.MODEL + "\n안드로이드 OS (Android OS):" + Build.VERSION.RELEASE + "\n내용 (Content):\n")
          // This replaces the type set earlier, so the intent goes out as "message/rfc822".
          emailIntent.setType("message/rfc822")
          startActivity(emailIntent)
        }
        R.id.dictionary -> {
          startActivity(Intent(this@MainActivity, DictionaryIndexActivity::class.java))
        }
        R.id.favorite -> {
          startActivity(Intent(this@MainActivity, FavoriteActivity::class.java))
        }
      }
      // Returning false tells NavigationView not to mark the tapped item as selected.
      false
    }

    val alarmScheduler = AlarmScheduler(this)
    alarmScheduler.scheduleDailyAlarm()

    RateDialog.showIfNeeded(this)

    AlarmReceiver.cancelNotification(0)
    
    // 스크롤 리스너 추가 - FAB 숨김/표시
    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      // A positive dy means scrolling down the list, which hides the button; scrolling back up
      // shows it again.
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 스크롤 시 FAB 애니메이션
        if (dy > 0 && binding.fab.visibility == View.VISIBLE) {
          binding.fab.hide()
        } else if (dy < 0 && binding.fab.visibility != View.VISIBLE) {
          binding.fab.show()
        }
      }
    })
    
    // FAB 클릭 리스너 - 검색 화면으로 이동
    binding.fab.setOnClickListener {
      startActivity(Intent(this@MainActivity, SearchActivity::class.java))
    }
    
    // 배너 광고 로드
    loadBanner(this@MainActivity, binding.adViewContainer, "YOUR_BANNER_AD_UNIT_ID")
    
    // 전면 광고 미리 로드
    loadInterstitial(adUnitId)
  }

  /**
   * The toggle's result is ignored, and the superclass handler still runs for every item.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Handle navigation icon press
    mDrawerToggle.onOptionsItemSelected(item)
    return super.onOptionsItemSelected(item)
  }

  private var lastBackPressTime: Long = 0

  /**
   * This is a two-press exit: a press more than 2000 ms after the last recorded one shows a
   * warning, and a press within that window closes the screen.
   */
  private fun handleBackPress() {
    // lastBackPressTime starts at 0, so the very first press always takes this branch and creates
    // exitToast.
    if (System.currentTimeMillis() > lastBackPressTime + 2000) {
      lastBackPressTime = System.currentTimeMillis()
      showExitToast()
    } else if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
      finish()
      // By this point an earlier press has run showExitToast, so exitToast is not null.
      exitToast!!.cancel()
    }
  }

  private fun showExitToast() {
    exitToast = Toast.makeText(this@MainActivity, "'뒤로'버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).apply { show() }
  }

  /**
   * Reads the asset, parses it into IdiomList, sorts by kr, and then inserts blank entries as ad
   * slots.
   */
  private fun loadIdioms(): List<IdiomEntry> = AssetLoader.read("json/contents.json", this@MainActivity).let { rawJson ->
    Gson().fromJson(rawJson, IdiomList::class.java).list
      .sortedWith(IdiomComparator())
      .toMutableList()
      .apply {
        // adInterval개 항목마다 광고 자리(빈 항목)를 끼워 넣음
        val originalSize = size
        // One slot is added per full group of adInterval items. For 10 items, newSize is 12, and 4
        // items give no slots.
        val newSize = originalSize + (originalSize / adInterval)
        repeat(newSize) { index ->
          if (index % adPositionModulo == adInterval) {
            add(index, IdiomEntry(0, "", "", "", "", "", ""))
          }
        }
      }
  }

  /**
   * Each ad is appended to nativeAds, the same list object given to the adapter, and the adapter
   * is refreshed once the loader is no longer loading.
   */
  private fun loadNativeAds() {
    initMobileAds()

    // AdLoader 구성 및 콜백 등록
    adLoader = AdLoader.Builder(this@MainActivity, "YOUR_NATIVE_AD_UNIT_ID")
      .forNativeAd { nativeAd ->
        nativeAds.add(nativeAd)
        // Refreshing only after loading stops avoids a redraw for each ad in the batch.
        if (!adLoader.isLoading) notifyAdapterChanged()
      }
      .withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
          // A failure also triggers a refresh, so the rows can show whatever ads did arrive.
          if (!adLoader.isLoading) notifyAdapterChanged()
        }
      })
      .build()
    
    // Requests up to adRequestCount ads in a single call.
    adLoader.loadAds(AdRequest.Builder().build(), adRequestCount)
  }

  /**
   * adPositionModulo is passed so the adapter uses the same spacing as the blank rows inserted in
   * loadIdioms.
   */
  private fun setupRecyclerView(idioms: List<IdiomEntry>, nativeAds: List<NativeAd>) {
    mAdapter = MixedIdiomAdapter(idioms, this@MainActivity, nativeAds, adPositionModulo)

    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(this@MainActivity)
      adapter = mAdapter
    }
  }

  companion object {
    class IdiomComparator : Comparator<IdiomEntry> {
      /**
       * compareValues sorts a null before any value.
       */
      override fun compare(o1: IdiomEntry, o2: IdiomEntry): Int = compareValues(o1.kr, o2.kr)
    }
  }

  /**
   * Replaced in onCreate by the padded list from loadIdioms.
   */
  private var idioms: List<IdiomEntry> = ArrayList()
  var nativeAds: MutableList<NativeAd> = ArrayList()
    private set
  private val adRequestCount = 3
  private val adInterval = 5
  /**
   * This equals 6: each block is five idioms followed by one ad slot.
   */
  private val adPositionModulo = adInterval + 1  // 광고 위치 계산용 모듈러
  private val adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
}
