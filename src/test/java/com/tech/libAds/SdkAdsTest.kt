/*
 * Runs the app's splash, home and drum screens and the ads SDK under Robolectric, with consent,
 * premium status and network reachability set up front, and checks that each screen and ad step
 * moves on when no ad is served. Each test seeds those conditions and re-runs the SDK init in its
 * test-unit mode through initTestAds. It then drives the splash with runSplash until another
 * activity is started, and inspects views, started intents and the analytics events read back from
 * ShadowLog. Static state that outlives a test (SDK flags, the AdsConfig singleton, the default
 * ResponseCache) is reset by reset() before and after every test. Main-looper time advances
 * through idle(), so durations are measured with SystemClock rather than wall time.
 */
package com.tech.libAds

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.activities.DrumActivity
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity
import com.pririria.guitarinstrumenst.ui.activities.SplashActivity
import com.tech.libAds.ad.inter.invokeShowInter
import com.tech.libAds.ad.openAd.OpenResume
import com.tech.libAds.ad.reward.RewardAds
import com.tech.libAds.callback.TAdCallback
import com.tech.libAds.config.AdsConfig
import com.tech.libAds.config.data.enums.AdType
import com.tech.libAds.utils.fetchRemoteConfig
import java.io.ByteArrayInputStream
import java.net.ResponseCache
import java.net.SecureCacheResponse
import java.net.URI
import java.net.URLConnection
import java.time.Duration
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** J18: every ad step goes on when the ad stand-in has no ad (every load ends in "no fill"). */
@RunWith(RobolectricTestRunner::class)
class SdkAdsTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric built for
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * idleFor advances the paused main looper's clock by ms and runs every task that falls due in
     * that span; one call with the default moves SystemClock on by 1000 ms.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup() takes the activity through create, start, resume and visible; the idle that follows
     * lets work it posted run before the test looks at it.
     */
    private fun <T : Activity> launch(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { idle() }

    /**
     * nextStartedActivity removes the intent it returns, so each started intent is seen once and a
     * second call gives the next one or null.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    /** The events the Firebase Analytics stand-in wrote, e.g. "event ad_load Bundle[{status=fail, ...}]". */
    private fun logged(event: String) =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("event $event ") }

    /**
     * The internet check's request to www.google.com is answered here: nothing leaves this machine.
     * (Robolectric's default network state is a connected mobile network.)
     */
    private fun answerInternetCheck(status: String) = ResponseCache.setDefault(object : ResponseCache() {
        override fun get(uri: URI, method: String?, headers: MutableMap<String, MutableList<String>>?) =
            if (uri.host != "www.google.com") null else object : SecureCacheResponse() {
                @Suppress("UNCHECKED_CAST") // the status line has no header name
                override fun getHeaders() = mapOf(null to listOf("HTTP/1.1 $status")) as Map<String, List<String>>
                // An empty body: only the status code of the check matters.
                override fun getBody() = ByteArrayInputStream(ByteArray(0))
                override fun getCipherSuite() = "TLS_AES_128_GCM_SHA256"
                override fun getLocalCertificateChain() = null
                override fun getServerCertificateChain() = emptyList<java.security.cert.Certificate>()
                override fun getPeerPrincipal() = null
                override fun getLocalPrincipal() = null
            }

        // Returns null so nothing is ever stored; the cache only answers and is never filled.
        override fun put(uri: URI?, conn: URLConnection?) = null
    })

    /** A user who consented before: the TCF strings a consent form stores, Google (vendor 755) allowed. */
    private fun consented() = PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("IABTCF_PurposeConsents", "1111111111").putString("IABTCF_VendorConsents", "1".repeat(755)).commit()

    /** GuitarApp.onCreate ran AdsSDK.init; runs it again in its unit-test mode (Google's test unit ids). */
    private fun initTestAds(callback: TAdCallback? = null) {
        // Polls up to 500 times with 10 ms sleeps, about 5 s, for at least n "dev_checkRoot"
        // events; once they are there, repeat keeps looping but stops sleeping.
        fun awaitInits(n: Int) = repeat(500) { if (logged("dev_checkRoot").size < n) Thread.sleep(10) }
        // Waits for the app's own init first, so the two inits do not overlap and the count below
        // is exact.
        awaitInits(1)
        AdsSDK.init(app, true, mOutsideAdCallback = callback)
        awaitInits(2)
        // Fails if the second init logged nothing within the wait.
        assertEquals(2, logged("dev_checkRoot").size)
    }

    private fun runSplash(): Pair<SplashActivity, String> {
        // Set before the splash is created, so code reading ANDROID_ID gets the same value in
        // every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5d1c0a7e3b9f4a21")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // The safe-call chain makes this a no-op when no dialog or no OK button is showing.
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnDialogOk)?.performClick() // form needed: OK
        // Up to 100 rounds of 500 ms looper time plus 50 ms real sleep, about 50 s of looper time;
        // returns the splash and the class name of the first activity it starts.
        repeat(100) {
            idle(500)
            started(splash)?.let { return splash to it }
            Thread.sleep(50)
        }
        throw AssertionError("the splash never moved on")
    }

    /** The app leaves the foreground and comes back. */
    private fun returnToApp() = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).run {
        // LifecycleRegistry moves down to CREATED on ON_STOP, then back up through STARTED to
        // RESUMED, so observers hear ON_START again, just as on a real return to the foreground.
        handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Draining the looper first lets tasks from the finished test run against its own state before
     * that state is cleared.
     */
    @Before
    @After
    fun reset() {
        idle()
        ResponseCache.setDefault(null)
        AdsSDK.setPremiumApp(false)
        AdsSDK.isUseUnitTest = false
        // Clears the private static "ads" field by reflection, so a config fetched in one test is
        // not seen by the next.
        AdsConfig::class.java.getDeclaredField("ads").apply { isAccessible = true }.set(null, null)
        // These lists live on the singleton instance, so they must be emptied on their own.
        AdsConfig.INSTANCE.listBannerAds.clear()
        AdsConfig.INSTANCE.listNativeAds.clear()
    }

    /** Home's banner frame hides and its Drum button goes on, with no ad requested on the way here. */
    private fun homeGoesOnWithNoAd() {
        val home = launch(HomeActivity::class.java)
        assertEquals(View.GONE, home.findViewById<View>(R.id.adView).visibility)
        home.findViewById<View>(R.id.btnHomeDrum).performClick()
        assertEquals(DrumActivity::class.java.name, started(home))
        idle()
        // Not even a failed load may be logged: the flow must never have asked for an ad.
        assertEquals(emptyList<String>(), logged("ad_load"))
    }

    @Test
    fun offlineSplashWaitsThenGoesOnAndBannersHide() {
        consented()
        initTestAds()
        fetchRemoteConfig() // the config an earlier online start fetched
        // A null active network reports no connection to code that checks the ConnectivityManager.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        answerInternetCheck("503 Service Unavailable")
        // This is Robolectric's clock, moved only by the idle calls in runSplash, so the 3 s below
        // is looper time.
        val start = SystemClock.uptimeMillis()
        runSplash()
        assertTrue("the offline splash waits 3 s", SystemClock.uptimeMillis() - start >= 3000)
        homeGoesOnWithNoAd()
    }

    @Test
    fun onlineNoFillSplashInterBannerAndRewardEachGoOn() {
        consented()
        answerInternetCheck("200 OK")
        initTestAds()
        val (splash, _) = runSplash()
        idle(2_000)
        // No child jobs left in the splash's lifecycleScope means the timer coroutine has ended
        // and is not still counting down.
        assertTrue("the splash timer stopped with the failed load", splash.lifecycleScope.coroutineContext.job.children.none())

        val home = launch(HomeActivity::class.java)
        val frame = home.findViewById<FrameLayout>(R.id.adView)
        // isShown is false when the frame or any of its parents is not visible.
        assertFalse("the banner frame hides after the failed load", frame.isShown)
        home.findViewById<View>(R.id.btnHomeDrum).performClick()
        assertEquals(DrumActivity::class.java.name, started(home))
        var rewardDone = false
        RewardAds.loadAndShow(home, onDismiss = { rewardDone = true })
        idle()
        assertTrue(rewardDone)
        val failed = logged("ad_load").filter { "status=fail" in it }
        // Each of the three ad names must appear in at least one failed ad_load event.
        listOf("SPLASH", "INTER_ALL", "BannerAdaptive").forEach { ad -> assertTrue(ad, failed.any { ad in it }) }
        // Treats "no dialog at all" as passing, as well as a dialog that was closed.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun premiumUserGetsNoAdRequest() {
        consented()
        // Set before init and splash, so the premium state is in place before any ad could be
        // requested.
        AdsSDK.setPremiumApp(true)
        answerInternetCheck("200 OK")
        initTestAds()
        runSplash()
        homeGoesOnWithNoAd()
    }

    @Test
    fun noConsentGivenGetsNoAdRequest() {
        answerInternetCheck("200 OK")
        initTestAds()
        runSplash() // the consent form is shown and closed with nothing given
        homeGoesOnWithNoAd()
    }

    @Test
    fun failedInterShowIsReportedAndGoesOn() {
        val events = mutableListOf<String>()
        val recorder = object : TAdCallback {
            // Only these two callbacks are overridden; the rest of TAdCallback keeps its default
            // bodies.
            override fun onAdFailedToShowFullScreenContent(adUnit: String, adType: AdType) { events += "failed" }
            override fun onAdDismissedFullScreenContent(adUnit: String, adType: AdType) { events += "dismissed" }
        }
        initTestAds(recorder)
        launch(HomeActivity::class.java)
        val ad = object : InterstitialAd() {
            var content: FullScreenContentCallback? = null
            override fun getAdUnitId() = "inter"
            override fun getResponseInfo() = null
            override fun getFullScreenContentCallback() = content
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { content = callback }
            override fun getOnPaidEventListener() = null
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            // Reports a failed show at once through the callback the SDK set on this ad.
            override fun show(activity: Activity) = content!!.onAdFailedToShowFullScreenContent(AdError(0, "no show"))
        }
        var next = false
        invokeShowInter(ad, recorder, nextActionBeforeDismiss = false) { next = true }
        // Two entries because the same recorder is passed both to init and to invokeShowInter.
        assertEquals("the app's and the position's callbacks", listOf("failed", "failed"), events)
        assertTrue(next)
        // The full-screen flag must be cleared after a failed show, or later full-screen ads would
        // be held back.
        assertFalse(AdsSDK.isFullAdsShowing())
    }

    @Test
    fun appOpenAdSkippedOnceAfterPreventShowNextOpenResume() {
        consented()
        answerInternetCheck("200 OK")
        initTestAds()
        runSplash() // fetches the remote config, after which resume ads may show
        launch(HomeActivity::class.java)
        var shows = 0
        val ad = object : AppOpenAd() {
            var content: FullScreenContentCallback? = null
            override fun getAdUnitId() = "open"
            override fun getResponseInfo() = null
            override fun getFullScreenContentCallback() = content
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { content = callback }
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            // Counts the show and dismisses at once, so the SDK's dismiss handling runs inside
            // show().
            override fun show(activity: Activity) { shows++; content!!.onAdDismissedFullScreenContent() }
        }
        // The stand-in never loads an ad, so a loaded one is put in place here.
        OpenResume::class.java.getDeclaredField("mOpenResume").apply { isAccessible = true }.set(null, ad)

        AdsSDK.preventShowNextOpenResume()
        returnToApp()
        idle()
        // The first return to the app is skipped after preventShowNextOpenResume.
        assertEquals(0, shows)
        returnToApp()
        idle()
        // The skip is used up, so the second return shows the ad.
        assertEquals(1, shows)
        // getLatestDialog() has no safe call here, so the test also fails if no loading dialog was
        // ever shown.
        assertFalse("the loading dialog closes with the ad", ShadowDialog.getLatestDialog().isShowing)
    }
}
