/*
 * Central ad SDK entry point. init stores the Application, registers process-foreground and
 * Activity lifecycle observers, and then initializes Firebase, the test-device request
 * configuration and MobileAds on a background executor. loadSplash drives the splash sequence: an
 * internet check, then a remote config fetch with a 15 s timeout, then consent, then SplashAds.
 * The foreground observer shows an OpenResume ad on each return to foreground and preloads one on
 * each stop, but only after the remote config callback has run. The shared flag isFullAdsShowing
 * is toggled by mAdCallback, which also relays every ad event to the caller's TAdCallback.
 */
package com.tech.libAds

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.tech.RootChecker
import com.tech.libAds.ad.IProvideRequestBuilder
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.ad.splash.SplashAds
import com.tech.libAds.callback.ActivityActivityLifecycleCallbacks
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig.INSTANCE as AdsConfig
import com.tech.libAds.config.data.AdsEntity
import com.tech.libAds.config.data.InterAdsEntity
import com.tech.libAds.config.data.InterPosition
import com.tech.libAds.config.data.NativeBannerPosition
import com.tech.libAds.config.data.RewardedAdsEntity
import com.tech.libAds.config.data.SplashAdsEntity
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.AdsLogger
import com.tech.libAds.utils.Tracking
import com.tech.libAds.utils.fetchRemoteConfig
import com.tech.libAds.utils.isAccessInternet
import com.tech.libAds.utils.isNetworkAvailable
import com.tech.libAds.utils.setAdmobAppId
import com.tencent.mmkv.MMKV
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object AdsSDK {

    /**
     * lateinit and assigned only in init, so any member that reads mApp before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mApp: Application
        internal set
    /**
     * Stays null until registerReceiveAdRequestBuilder is called; a later registration replaces
     * the earlier one.
     */
    internal var iProvideRequestBuilder: IProvideRequestBuilder? = null
    /**
     * One-shot flag. onResume clears it the first time it blocks an open ad, so it suppresses a
     * single return to foreground.
     */
    var isPreventShowResumeAd = false
        private set
    /**
     * Set to true only inside the fetchRemoteConfig callback in callRemoteConfig. If that fetch
     * times out, it stays false, and the foreground observer never shows or preloads OpenResume
     * ads.
     */
    var isFetchRemoteConfigComplete = false
        private set
    var isPremium: Boolean = false
        private set
    /**
     * Overwritten on the background executor by setDeviceTest, so after init it may differ from
     * the value passed in.
     */
    var isUseUnitTest: Boolean = false
        internal set
    /**
     * mutableSetOf keeps insertion order and ignores duplicates, so an activity is removed and
     * re-added on resume to move it to the end. findLast therefore returns the most recently
     * resumed activity that is still alive.
     */
    internal val mListActivity: MutableSet<Activity> = mutableSetOf()
    /**
     * Matched by exact javaClass equality, so a subclass of a listed screen is not blocked unless
     * it is listed itself.
     */
    internal val mListClazzIgnoreResumeAds: MutableSet<Class<*>> = mutableSetOf()
    /**
     * True between an Inter or Open impression and its dismissal or failure to show; other ad
     * types never touch it.
     */
    internal var isFullAdsShowing: Boolean = false
    /**
     * Caller-supplied listener that mAdCallback forwards each event to before logging; null means
     * events are only logged.
     */
    private var mOutsideAdCallback: TAdCallback? = null

    /**
     * Observer theo dõi trạng thái app (foreground/background).
     * Dùng `ProcessLifecycleOwner` để nhận sự kiện toàn vòng đời ứng dụng.
     */
    private val mAppForegroundObserver = object : DefaultLifecycleObserver {

        /**
         * Khi app ở foreground → kiểm tra điều kiện để show OpenResume ads
         */
        override fun onResume(owner: LifecycleOwner) {
            // Checks run in order and the first match wins. A full-screen ad returning the app to
            // foreground is skipped before the one-shot prevent flag is looked at, so that flag is
            // not used up by the ad's own dismissal.
            when {
                isFullAdsShowing -> {
                    AdsLogger.log("Don't show open ads because isFullAdsShowing")
                }

                isPreventShowResumeAd -> {
                    AdsLogger.log("Don't show open ads because isPreventShowResumeAd = true")
                    // Consumed here. With prevent set, the first resume skips the ad and the
                    // second resume shows it, provided the other checks pass.
                    isPreventShowResumeAd = false
                }

                isPreventShowOpenResume() -> {
                    AdsLogger.log("Don't show open ads because ignoreClazz ")
                }

                // Without a finished remote config fetch, nothing happens on resume.
                isFetchRemoteConfigComplete -> {
                    /*Đảm bảo SDK đã call RemoteConfig xong thì mới show*/
                    OpenResume.show()
                }

                else -> {
                    //Nothing
                }
            }
        }

        /**
         * Khi app vào background → preload OpenResume ads.
         */
        override fun onStop(owner: LifecycleOwner) {
            // Preloading on stop means an ad can be ready by the next onResume, but only once
            // remote config has completed.
            if (isFetchRemoteConfigComplete.not()) {
                //Chưa call RemoteConfig xong thì không load
                return
            }
            OpenResume.load()
        }

    }

    /**
     * Callback theo dõi vòng đời Activity để lưu lại danh sách các Activity đang tồn tại.
     */
    private val mActivityLifecycleCallbacks = object : ActivityActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            super.onActivityCreated(activity, bundle)
            mListActivity.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            mListActivity.remove(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            // Remove then add moves the activity to the end of the set, keeping the last element
            // the most recently resumed one.
            mListActivity.remove(activity)
            mListActivity.add(activity)
        }
    }

    /**
     * Single callback object handed to the ad loaders. Each override calls the default
     * implementation, forwards to the caller's callback, and then logs.
     */
    internal val mAdCallback: TAdCallback = object : TAdCallback {
        override fun onAdCallToShow(adUnit: String, adType: AdType) {
            super.onAdCallToShow(adUnit, adType)
            mOutsideAdCallback?.onAdCallToShow(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdCallToShow")
        }

        override fun onAdClicked(adUnit: String, adType: AdType) {
            super.onAdClicked(adUnit, adType)
            mOutsideAdCallback?.onAdClicked(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdClicked")
        }

        override fun onAdClosed(adUnit: String, adType: AdType) {
            super.onAdClosed(adUnit, adType)
            mOutsideAdCallback?.onAdClosed(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdClosed")
        }

        override fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) {
            super.onAdDismissedFullScreenContent(adUnit, adType)
            mOutsideAdCallback?.onAdDismissedFullScreenContent(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdDismissedFullScreenContent")
            // Only full-screen formats clear the showing flag, which lets the next foreground
            // resume be considered for an open ad.
            if (adType == AdType.Inter || adType == AdType.Open) {
                isFullAdsShowing = false
            }
        }

        override fun onAdFailedToLoad(adUnit: String, adType: AdType, error: LoadAdError) {
            super.onAdFailedToLoad(adUnit, adType, error)
            mOutsideAdCallback?.onAdFailedToLoad(adUnit, adType, error)
            AdsLogger.logAdCallback(
                adType,
                adUnit,
                "onAdFailedToLoad(${error.code} - ${error.message})"
            )
        }

        override fun onAdFailedToShowFullScreenContent(adUnit: String, adType: AdType) {
            super.onAdFailedToShowFullScreenContent(adUnit, adType)
            mOutsideAdCallback?.onAdFailedToShowFullScreenContent(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdFailedToShowFullScreenContent")
            // A failed show clears the flag as well; otherwise onResume would keep refusing open
            // ads.
            if (adType == AdType.Inter || adType == AdType.Open) {
                isFullAdsShowing = false
            }
        }

        override fun onAdImpression(adUnit: String, adType: AdType) {
            super.onAdImpression(adUnit, adType)
            mOutsideAdCallback?.onAdImpression(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdImpression")
            // The flag is raised on impression rather than on onAdShowedFullScreenContent, so it
            // is true only once the impression is reported.
            if (adType == AdType.Inter || adType == AdType.Open) {
                isFullAdsShowing = true
            }
        }

        override fun onAdLoaded(adUnit: String, adType: AdType) {
            super.onAdLoaded(adUnit, adType)
            mOutsideAdCallback?.onAdLoaded(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdLoaded")
        }

        override fun onAdOpened(adUnit: String, adType: AdType) {
            super.onAdOpened(adUnit, adType)
            mOutsideAdCallback?.onAdOpened(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdOpened")
        }

        override fun onAdShowedFullScreenContent(adUnit: String, adType: AdType) {
            super.onAdShowedFullScreenContent(adUnit, adType)
            mOutsideAdCallback?.onAdShowedFullScreenContent(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdShowedFullScreenContent")
        }

        override fun onAdSwipeGestureClicked(adUnit: String, adType: AdType) {
            super.onAdSwipeGestureClicked(adUnit, adType)
            mOutsideAdCallback?.onAdSwipeGestureClicked(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onAdSwipeGestureClicked")
        }

        override fun onLoadAd(adUnit: String, adType: AdType) {
            super.onLoadAd(adUnit, adType)
            mOutsideAdCallback?.onLoadAd(adUnit, adType)
            AdsLogger.logAdCallback(adType, adUnit, "onLoadAd")
        }

        // Revenue events carry a Bundle instead of an ad unit, so they are logged with logBundle.
        override fun onPaidValueListener(bundle: Bundle) {
            super.onPaidValueListener(bundle)
            mOutsideAdCallback?.onPaidValueListener(bundle)
            AdsLogger.logBundle(bundle)
        }
    }

    /**
     * Thin pass-throughs to AdsConfig; each returns null whenever AdsConfig has no entry for the
     * request.
     */
    @JvmStatic
    fun getConfigInterAds(): InterAdsEntity? {
        return AdsConfig.getInterAdsConfig()
    }

    @JvmStatic
    fun getConfigSplashAds(): SplashAdsEntity? {
        return AdsConfig.getSplashAds()
    }

    @JvmStatic
    fun getConfigPrjAds(): AdsEntity? {
        return AdsConfig.getAdsConfig()
    }

    @JvmStatic
    fun getConfigInterPosition(nameSpace: String): InterPosition? {
        return AdsConfig.getInter(nameSpace)
    }

    @JvmStatic
    fun getConfigNativeBannerAds(nameSpace: String): NativeBannerPosition? {
        return AdsConfig.getNativeBanner(nameSpace)
    }

    @JvmStatic
    fun getConfigRewardAds(): RewardedAdsEntity? {
        return AdsConfig.getRewardAdsConfig()
    }

    @JvmStatic
    fun getAppCompatActivityOnTop(): AppCompatActivity? {
        // Walks from the most recently resumed activity backwards, skipping finishing ones and any
        // that are not AppCompatActivity.
        return mListActivity.findLast { // LIFO
            it is AppCompatActivity && !it.isFinishing
        } as? AppCompatActivity
    }

    @JvmStatic
    fun getActivityOnTop(): Activity? {
        return mListActivity.findLast { // LIFO
            !it.isFinishing
        }
    }

    /**
     * Lấy Fragment đang hiển thị
     */
    private fun getVisibleFragment(): Fragment? {

        // Returns the first visible top-level fragment of the top AppCompatActivity, or null when
        // there is no such activity or no visible fragment.
        val fragmentManager: FragmentManager? = getAppCompatActivityOnTop()?.supportFragmentManager
        val fragments: List<Fragment> = fragmentManager?.fragments ?: emptyList()

        for (fragment in fragments) {
            if (fragment.isVisible) {
                try {
                    if (fragment is NavHostFragment) {
                        // Uses the NavHostFragment's first child as the current screen. If it has
                        // no children, the index throws, the exception is printed, and the
                        // NavHostFragment itself is returned.
                        return fragment.childFragmentManager.fragments[0]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return fragment
            }
        }

        return null
    }

    /**
     * Kiểm tra màn hình đang hiển thị có nằm trong danh sách không show open Resume Ads
     */
    private fun isPreventShowOpenResume(): Boolean {
        // A visible fragment takes precedence: when one exists, the activity class is not checked
        // even if the activity is listed.
        val visibleFragment = getVisibleFragment()
        if (visibleFragment != null) {
            if (mListClazzIgnoreResumeAds.contains(visibleFragment.javaClass)) {
                AdsLogger.log("Prevent Open Resume in ${visibleFragment.javaClass}")
                return true
            }
        } else {
            val activityOnTop = getActivityOnTop()
            if (activityOnTop != null && mListClazzIgnoreResumeAds.contains(activityOnTop.javaClass)) {
                AdsLogger.log("Prevent Open Resume in ${activityOnTop.javaClass}")
                return true
            }
        }
        return false
    }

    /**
     * Hàm khởi tạo SDK Ads
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        application: Application,
        isUseUnitTest: Boolean,
        testDevices: List<PriririaDevices> = emptyList(),
        /*Danh sách các màn hình không show open Resume Ads*/
        listClazzIgnoreResumeAds: List<Class<*>> = emptyList(),
        adsListener: IMobileAds? = null,
        mOutsideAdCallback: TAdCallback? = null
    ) {
        // May be called more than once. Each call re-registers the observers and starts a new
        // executor, so init is expected to run once per process, typically from
        // Application.onCreate.
        this.mApp = application
        this.isUseUnitTest = isUseUnitTest
        this.mOutsideAdCallback = mOutsideAdCallback

        // addAll accumulates, so classes passed on earlier calls stay in the ignore set.
        mListClazzIgnoreResumeAds.addAll(listClazzIgnoreResumeAds)
        // Runs before MMKV and the observers are set up, so an invalid local JSON in unit-test
        // mode aborts init with a RuntimeException.
        checkValidJsonFileConfig(isUseUnitTest)

        //Init MMKV
        MMKV.initialize(application)

        //Fire App Open Ads khi App về Foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(mAppForegroundObserver)

        //Đăng ký sự kiện lifecycle cho tất cả Activity
        application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)

        // Work here runs off the calling thread. init returns before Firebase and MobileAds are
        // ready, and the IMobileAds hooks invoked directly in this block run on the executor
        // thread.
        Executors.newSingleThreadExecutor().execute {
            // Initialize Firebase.
            FirebaseApp.initializeApp(mApp)
            adsListener?.onAfterFirebaseInit()

            // Thiet lap mang luoi test code.
            setDeviceTest(
                isUseUnitTest = isUseUnitTest,
                testDevices = testDevices,
                application = application
            )

            // Initialize Admob Mobile app.
            initializeAdmob(adsListener)

            // runCatching swallows any failure from the root check or the tracking call, so it
            // cannot break initialization.
            runCatching {
                val isDeviceRooted = RootChecker.isDeviceRooted()
                Tracking.logEvent("dev_checkRoot") {
                    param("isRoot", isDeviceRooted.toString())
                    param("device_model", Build.MODEL)
                    param("device_brand", Build.BRAND)
                }
            }
        }

    }

    /**
     * Thêm device vào mạng lưới test code của Google
     */
    private fun setDeviceTest(
        isUseUnitTest: Boolean,
        testDevices: List<PriririaDevices>,
        application: Application
    ) {
        val configurationBuilder = RequestConfiguration.Builder()
        // The result is written back into isUseUnitTest: false when the flag is off or when this
        // device's Build.FINGERPRINT is in the list, and true otherwise.
        this.isUseUnitTest = if (isUseUnitTest) {
            val deviceID: String = Build.FINGERPRINT
            val testDevicesPaseToa = testDevices.map {
                it.deviceId
            }

            if (testDevicesPaseToa.contains(deviceID)) {
                val currentDeviceId = CMP.getDeviceID(application)
                // Only the matching case adds a test device id; every other path builds an empty
                // configuration.
                configurationBuilder.setTestDeviceIds(listOf(currentDeviceId))
                false
            } else {
                true
            }
        } else {
            false
        }

        // Applied on every path, so the request configuration is always replaced here.
        MobileAds.setRequestConfiguration(configurationBuilder.build())
    }

    /**
     * Kiểm tra Config Json hợp lệ khi UseUnitTest = true mới phải khẳng định Config luôn đúng chuẩn
     */
    private fun checkValidJsonFileConfig(isUseUnitTest: Boolean) {
        if (isUseUnitTest) {
            if (AdsConfig.checkJsonAdsRemoteConfigLocalValid().not()) {
                throw RuntimeException(
                    "  \n😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏\n" +
                            "🖕Json ADS trong file remote_config_defaults.xml không đúng định dạng => KHÔNG gõ tay🖕\n" +
                            "😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏😏\n"
                )
            }
        }
    }

    private fun initializeAdmob(adsListener: IMobileAds? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, WebView refuses to share one data directory across processes, so
            // non-main processes get their own suffix.
            val processName = Application.getProcessName()
            val packageName: String = mApp.packageName
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        adsListener?.onBeforeInitialize()
        // onAfterInitialize fires from the MobileAds initialization completion listener, not from
        // the executor thread.
        MobileAds.initialize(mApp) {
            adsListener?.onAfterInitialize()
        }
    }

    /**
     * Gọi hiểm thị Consent
     */
    private suspend fun callConsent(activity: Activity, isShowConsentTest: Boolean): Boolean {
        // Suspends until CMP.showCMP invokes its callback. The result is always true, and the
        // coroutine stays suspended if that callback never fires.
        return suspendCoroutine { continuation ->
            CMP.showCMP(activity, isShowConsentTest) {
                continuation.resume(true)
            }
        }
    }

    @JvmStatic
    fun isFullAdsShowing(): Boolean {
        return isFullAdsShowing
    }

    @JvmStatic
    fun setPremiumApp(isPremium: Boolean) {
        this.isPremium = isPremium
    }

    @JvmStatic
    fun isValidShowAds(): Boolean {
        // All three must hold. For example, with consent and network fine but isPremium true, the
        // result is false.
        val canShowAd = CMP.canShowAd
        val isPremiumApp = isPremium
        val isNetworkOk = mApp.isNetworkAvailable()
        val isValid = canShowAd && isNetworkOk && !isPremiumApp
        return isValid
    }

    /**
     * Internal setter that can also clear the flag, unlike the public preventShowNextOpenResume.
     */
    internal fun preventShowOpenResume(prevent: Boolean) {
        isPreventShowResumeAd = prevent
    }

    @JvmStatic
    fun preventShowNextOpenResume() {
        isPreventShowResumeAd = true
    }

    @JvmStatic
    @JvmOverloads
    fun loadSplash(
        activity: AppCompatActivity,
        isShowConsentTest: Boolean = false,
        callback: TAdCallback? = null,
        onProgressUpdate: (Float) -> Unit = {},
        onRemoteConfigCallDone: () -> Unit = {},
        onNext: () -> Unit
    ) {
        // Launched in the activity's lifecycleScope, so the whole sequence is cancelled if the
        // activity is destroyed midway.
        activity.lifecycleScope.launch {

            // The connectivity probe runs on the IO dispatcher to keep it off the main thread.
            val isAccessInternet = withContext(Dispatchers.IO) { isAccessInternet() }

            if (isAccessInternet) {

                /*Call fetch RemoteConfig*/
                val isCallRemoteConfigSuccess = callRemoteConfig()

                /*Call show consent*/
                val isCallConsentSuccess = callConsent(activity, isShowConsentTest)
                // callConsent only ever returns true, and callRemoteConfig returns true even on
                // timeout, so with internet this branch is taken once consent completes.
                if (isCallConsentSuccess && isCallRemoteConfigSuccess) {
                    /*Load & show ad nếu pass các điều kiện*/
                    onRemoteConfigCallDone.invoke()
                    /*Show Splash Ads*/
                    SplashAds.showSplashAd(
                        activity = activity,
                        callback = callback,
                        onProgressUpdate = onProgressUpdate,
                        onNext = onNext
                    )
                }

            } else {
                // Offline path: waits 3000 ms, reports full progress, then calls
                // onRemoteConfigCallDone and onNext without any ad.
                delay(3000)
                onProgressUpdate.invoke(1.0f)
                onRemoteConfigCallDone.invoke()
                onNext.invoke()
            }

        }
    }

    /**
     * Goi Remote config
     */
    private suspend fun callRemoteConfig(): Boolean {
        return try {
            // Caps the fetch at 15000 ms. On timeout, the resulting exception is caught below,
            // leaving isFetchRemoteConfigComplete false.
            withTimeout(15000) {
                suspendCancellableCoroutine { continuation ->

                    val startTime = System.currentTimeMillis()
                    fetchRemoteConfig {
                        Tracking.logEvent("callRemoteConfig") {
                            param("time", (System.currentTimeMillis() - startTime).toString())
                            runCatching {
                                val code = Locale.getDefault().country
                                param("code", code)
                            }
                        }
                        // Set before setAdmobAppId and resume, so the foreground observer can use
                        // open ads from this point on.
                        isFetchRemoteConfigComplete = true
                        // Set Admob App Id
                        setAdmobAppId(mApp)
                        continuation.resume(true)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, timeout included, is printed and reported as success, so the splash
            // flow still proceeds.
            e.printStackTrace()
            true
        }

    }

    @JvmStatic
    fun registerReceiveAdRequestBuilder(listener: IProvideRequestBuilder) {
        // Replaces any earlier builder provider; only one is held at a time.
        this.iProvideRequestBuilder = listener
    }
}
