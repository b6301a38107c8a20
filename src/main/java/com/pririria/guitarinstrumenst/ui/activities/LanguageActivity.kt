/*
 * Lets the user pick the app language from a fixed list of eleven entries, then routes onward.
 * onCreate fills the binding field by field, reads EXTRA_MENU into fromMenu, and looks up the
 * saved PREF_LANGUAGE code to preselect a row. It then hands the list, the index and itself as
 * listener to MultiTypeAdapter, and onLanguageSelected keeps selectedIndex in step with taps. The
 * back and apply buttons go through LanguageClickListener. showExitAd and openNextScreen decide
 * the exit path: an interstitial only from the menu, and onboarding only on first launch.
 */
package com.pririria.guitarinstrumenst.ui.activities

import androidx.viewbinding.ViewBindings
import app.ui.browse.LanguageSelectionListener
import app.ui.browse.MultiTypeAdapter
import adparams.AdParamsBuilder
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.model.LanguageItem
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import app.ads.BannerAdCallback
import app.ads.ThemePreferences
import app.actions.LanguageClickListener
import app.actions.LanguageMenuAction
import app.actions.ScreenEventLogger
import app.dispatch.ActivityLanguageBinding

class LanguageActivity : BaseActivity(), LanguageSelectionListener {

    /**
     * False unless the starting Intent carries EXTRA_MENU as true; it hides the back button and
     * decides whether showExitAd shows an interstitial.
     */
    var fromMenu: Boolean = false
    val screenKey = "LANGUAGE"
    lateinit var binding: ActivityLanguageBinding
    /**
     * List order fixes the indices that selectedIndex and the adapter use: English is 0,
     * Vietnamese 1, Korean 2, and so on up to Hindi at 10.
     */
    val languages = ArrayList<LanguageItem>()
    /**
     * Index into languages. onCreate resets it to -1 before the saved-language search, so -1
     * reaches the adapter when nothing matches, and onLanguageSelected overwrites it later.
     */
    var selectedIndex = 0
    var unusedFlag: Boolean = false
    lateinit var adapter: MultiTypeAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_language, null, false)

        // Tìm view con theo id, báo lỗi nếu layout thiếu view đó
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val adView = findRequiredView(R.id.adView) as FrameLayout
        val btnApply = findRequiredView(R.id.btnLanguageApply) as LinearLayoutCompat
        val btnBack = findRequiredView(R.id.btnLanguageBack) as LinearLayoutCompat
        val relativeLayout = findRequiredView(R.id.layoutHeader) as RelativeLayout
        val rvLanguage = findRequiredView(R.id.rvLanguage) as RecyclerView
        val divider = findRequiredView(R.id.viewLanguageDivider)
        val rootLayout = view as ConstraintLayout
        // The binding is filled field by field, and code below casts rvLanguage, btnBack and
        // btnApply back to their widget types before using them.
        val languageBinding = ActivityLanguageBinding()
        languageBinding.rootLayout = rootLayout
        languageBinding.adView = adView
        languageBinding.btnApply = btnApply
        languageBinding.btnBack = btnBack
        languageBinding.relativeLayout = relativeLayout
        languageBinding.rvLanguage = rvLanguage
        languageBinding.divider = divider
        binding = languageBinding
        setContentView(rootLayout)
        // A missing extra yields the default false, which is treated the same as not opening from
        // the menu.
        intent?.let {
            fromMenu = it.getBooleanExtra("EXTRA_MENU", false)
        }

        // Tạo danh sách ngôn ngữ
        languages.add(LanguageItem(getString(R.string.english), "en", R.drawable.flag_english))
        // The second argument is the code compared with the saved PREF_LANGUAGE value below, so a
        // code here must match the stored string exactly.
        languages.add(LanguageItem(getString(R.string.vietnamese), "vi", R.drawable.flag_vietnam))
        languages.add(LanguageItem(getString(R.string.korean), "ko", R.drawable.flag_korean))
        languages.add(
            LanguageItem(
                getString(R.string.portuguese),
                "pt",
                R.drawable.flag_portugal
            )
        )
        languages.add(LanguageItem(getString(R.string.spanish), "es", R.drawable.flag_spain))
        languages.add(LanguageItem(getString(R.string.japanese), "ja", R.drawable.flag_japanese))
        languages.add(LanguageItem(getString(R.string.german), "de", R.drawable.flag_german))
        languages.add(LanguageItem(getString(R.string.polish), "pl", R.drawable.flag_poland))
        languages.add(LanguageItem(getString(R.string.italian), "it", R.drawable.flag_italy))
        languages.add(LanguageItem(getString(R.string.french), "fr", R.drawable.flag_france))
        languages.add(LanguageItem(getString(R.string.hindi), "hi", R.drawable.flag_hindi))

        // Lấy ngôn ngữ đã lưu và xác định selectedIndex
        selectedIndex = -1
        val appsetting = ThemePreferences.getInstance(this)
        // An absent key gives the default empty string, which skips the search and leaves
        // selectedIndex at -1.
        val savedLang = appsetting.preferences.getString("PREF_LANGUAGE", "").toString()
        if (!TextUtils.isEmpty(savedLang)) {
            // Stops at the first match. For example, a saved "ko" matches at i = 2, so
            // selectedIndex becomes 2. A code such as "zh" that is not in the list leaves it at
            // -1.
            for (i in languages.indices) {
                val item = languages[i]
                if (!TextUtils.isEmpty(item.languae) && savedLang == item.languae) {
                    selectedIndex = i
                    break
                }
            }
        }
        // The back callback gets LanguageMenuAction with 1, while showExitAd gives
        // LanguageMenuAction with 0 to the interstitial as nextAction.
        addBackCallback(LanguageMenuAction(this, 1))

        // Thiết lập adapter cho RecyclerView
        adapter = MultiTypeAdapter(this, languages, selectedIndex, this)
        (binding.rvLanguage as RecyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        (binding.rvLanguage as RecyclerView).adapter = adapter

        // Ẩn nút nếu không mở từ menu
        if (!fromMenu) {
            (binding.btnBack as LinearLayoutCompat).visibility = View.GONE
        }

        // Thiết lập listener cho các nút
        (binding.btnBack as LinearLayoutCompat).setOnClickListener(
            LanguageClickListener(
                this,
                0
            )
        )
        (binding.btnApply as LinearLayoutCompat).setOnClickListener(
            LanguageClickListener(
                this,
                1
            )
        )
    }

    /**
     * Khi thoát màn hình, nếu mở từ menu thì hiển thị quảng cáo interstitial.
     */
    fun showExitAd() {
        // The event is logged on every call, whether or not an ad follows.
        Tracking.logEvent(
            "screen_go", ScreenEventLogger.languageBack
        )
        // When the screen was not opened from the menu, nothing more happens here beyond the log
        // above.
        if (fromMenu) {
            InterAds.showInter(
                "inter_exit_screen_language",
                callback = AdParamsBuilder.build(
                    screenKey, "adsPosition",
                    screenKey
                ),
                nextAction = LanguageMenuAction(this, 0)
            )
        }

    }


    /**
     * Mở màn hình tiếp theo (OnboardingActivity nếu là lần đầu chạy, HomeActivity nếu đã chạy trước đó).
     */
    fun openNextScreen() {
        // The default true makes a missing key count as a first launch.
        if (ThemePreferences.getInstance(this).preferences
                .getBoolean("IS_FIRST_TIME_LAUNCH", true)
        ) {
            // Lần đầu chạy: load sẵn native on_boarding
            BannerNativeAds.load("space_screen_on_boarding")
            Tracking.logEvent(
                "screen_go", ScreenEventLogger.languageApplyIntro
            )
            // Clearing the flag before leaving means the next call takes the HomeActivity branch;
            // apply writes the change asynchronously.
            val editor = ThemePreferences.getInstance(this).preferences.edit()
            editor.putBoolean("IS_FIRST_TIME_LAUNCH", false)
            editor.apply()
            startActivity(Intent(this, OnboardingActivity::class.java))
            // finish drops the language screen, so pressing back from onboarding does not return
            // here.
            finish()
        } else {
            Tracking.logEvent(
                "screen_go", ScreenEventLogger.languageApplyHome
            )
            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the current task, which removes this activity too,
            // so this branch needs no finish call.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    override fun onLanguageSelected(position: Int) {
        // Keeps only the adapter's position; this method does not write the choice to preferences.
        selectedIndex = position
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume with the same placement key that is given to show, and passed
        // with screenKey into BannerAdCallback.
        val position = AdsSDK.getConfigNativeBannerAds("space_screen_language")

        BannerNativeAds.show(
            binding.adView as FrameLayout, "space_screen_language", BannerAdCallback(
                position, screenKey
            )
        )
    }
}
