/*
 * Covers the theme picker, its success screen and both purchase screens under Robolectric. Screens
 * open through launch, which points an intent at the class and idles a second, and navigation is
 * read from each activity's record of started intents. The picked theme is read back from
 * ThemePreferences and checked in the badges, background drawables and the success animation. The
 * purchase tests rely on PurchaseSDK's product lists, which the app fills on a background thread
 * at start, so each one calls storeReady first, and they use BillingClient's test purchases. The
 * prefs and those purchases are cleared after every test.
 */
package com.pririria.guitarinstrumenst.ui.activities

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.ThemePreferences
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.AdsSDK
import com.tech.libPurchase.PurchaseListener
import com.tech.libPurchase.PurchaseSDK
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Issue 6: themes (J8-J11) and the purchase screens over the billing stand-in (J12-J14). */
@RunWith(RobolectricTestRunner::class)
class ThemePurchaseTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * setClass keeps the extras of an intent another screen started but points it at cls, so a
     * recorded launch can be replayed.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().also { idle() }

    /**
     * Consumes the activity's next recorded start and returns null when there is none.
     */
    private fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /**
     * The !! makes the test fail with a NullPointerException if Home started nothing.
     */
    private fun fromHome(button: Int): Intent {
        val home = launch(HomeActivity::class.java).get()
        home.findViewById<View>(button).performClick()
        idle()
        return started(home)!!
    }

    private fun rows(screen: Activity, id: Int): List<View> {
        val list = screen.findViewById<RecyclerView>(id)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Every adapter position must have a holder after the 1080x1920 layout, so all items have
        // to fit on screen.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * One boolean per theme row: true where its badge is visible.
     */
    private fun badges(screen: Activity) =
        rows(screen, R.id.themeList).map { it.findViewById<View>(R.id.imgThemeBadge).visibility == View.VISIBLE }

    /**
     * createdFromResId is the drawable resource the image was set from.
     */
    private fun resId(image: ImageView) = shadowOf(image.drawable).createdFromResId

    private fun prefs() = ThemePreferences.getInstance(app).preferences

    /** The prefs singleton and the stand-in's account outlive a test: leave them clean. */
    @After
    fun reset() {
        prefs().edit().clear().commit()
        BillingClient.clearTestPurchases()
    }

    @Test
    fun pickedThemeIsSavedAndShownOnSuccessScreenAndHome() {
        val theme = launch(ThemeActivity::class.java, fromHome(R.id.btnHomeThemes)).get()
        // There are four themes, and none is badged before a theme is saved.
        assertEquals(listOf(false, false, false, false), badges(theme))
        rows(theme, R.id.themeList)[2].performClick()
        theme.findViewById<View>(R.id.doneText).performClick()
        idle()
        // The third row (index 2) is saved as "theme_3", and its background resource is
        // theme_bg_3.
        assertEquals("theme_3", prefs().getString("PREF_THEME_APP", null))
        assertTrue(theme.isFinishing)

        val success = launch(ApplyThemeSuccessActivity::class.java, started(theme)!!).get()
        assertEquals(R.drawable.theme_bg_3, resId(success.findViewById(R.id.imgThemeSuccessPreview)))
        val animation = success.findViewById<LottieAnimationView>(R.id.lottieThemeSuccess)
        // The Lottie composition loads asynchronously. Up to 30 rounds of 100 ms sleep and 1 s of
        // idle run until it is set.
        repeat(30) { if (animation.composition == null) { Thread.sleep(100); idle() } }
        // A device shows the drawable once the window is visible; Robolectric doesn't pass that on.
        animation.onVisibilityAggregated(true)
        idle()
        // A progress of 1 means the animation ran to its end within the idle.
        assertEquals("the animation played through", 1f, animation.progress, 0f)

        // A fresh theme screen badges only the saved theme, at index 2.
        assertEquals(listOf(false, false, true, false), badges(launch(ThemeActivity::class.java).get()))
        assertEquals(R.drawable.theme_bg_3, resId(launch(HomeActivity::class.java).get().binding.imgBackground))
        val menu = launch(MenuActivity::class.java).get()
        repeat(5) { Thread.sleep(200); idle() } // Menu's default image comes through Glide, off the main thread
        assertEquals(R.drawable.theme_bg_3, resId(menu.findViewById(R.id.imgThemeBackground)))
    }

    @Test
    fun successScreenGoesToGuitarOrHome() {
        val success = launch(ApplyThemeSuccessActivity::class.java).get()
        success.findViewById<View>(R.id.btnThemeSuccessGuitar).performClick()
        idle()
        val guitar = started(success)!!
        assertEquals(GuitarActivity::class.java.name, guitar.component?.className)
        // The guitar is started with EXTRA_THEME_SUCCESS set to true.
        assertTrue(guitar.getBooleanExtra("EXTRA_THEME_SUCCESS", false))

        // The primary button and the phone's back must both start Home with
        // FLAG_ACTIVITY_CLEAR_TASK and finish the success screen.
        val exits = listOf<(BaseActivity) -> Unit>(
            { it.findViewById<View>(R.id.btnPrimary).performClick() },
            { it.onBackPressedDispatcher.onBackPressed() },
        )
        exits.forEach { exit ->
            val screen = launch(ApplyThemeSuccessActivity::class.java).get()
            exit(screen)
            idle()
            val home = started(screen)!!
            assertEquals(HomeActivity::class.java.name, home.component?.className)
            assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun doneWithoutAPickToastsOrLeavesAndBackLeaves() {
        val theme = launch(ThemeActivity::class.java).get()
        theme.findViewById<View>(R.id.doneText).performClick()
        idle()
        // Done with nothing picked shows the please-select toast and keeps the screen open.
        assertEquals(theme.getString(R.string.txt_please_select), ShadowToast.getTextOfLatestToast())
        assertFalse(theme.isFinishing)

        // A saved theme is highlighted; Done without a tap keeps it and leaves without the success screen.
        prefs().edit().putString("PREF_THEME_APP", "theme_2").commit()
        val saved = launch(ThemeActivity::class.java).get()
        assertEquals(listOf(false, true, false, false), badges(saved))
        saved.findViewById<View>(R.id.doneText).performClick()
        idle()
        assertTrue(saved.isFinishing)
        assertNull(started(saved))

        // Both the back button and the phone's back finish the theme screen.
        val backs = listOf<(BaseActivity) -> Unit>(
            { it.findViewById<View>(R.id.backButton).performClick() },
            { it.onBackPressedDispatcher.onBackPressed() },
        )
        backs.forEach { back ->
            val screen = launch(ThemeActivity::class.java).get()
            back(screen)
            idle()
            assertTrue(screen.isFinishing)
        }
    }

    /** The app's start queried the stand-in on a background thread; wait until both plans are in. */
    private fun storeReady() {
        repeat(50) {
            // Polls up to 50 times, 100 ms apart. Once both lists have entries, it waits a further
            // 300 ms before returning.
            if (PurchaseSDK.skuListSubsFromStore.isNotEmpty() && PurchaseSDK.skuListINAPFromStore.isNotEmpty()) {
                Thread.sleep(300)
                return
            }
            Thread.sleep(100)
        }
        throw AssertionError("no plans from the billing stand-in")
    }

    /**
     * Records only the user-cancel callback, the one listener method it overrides.
     */
    private class Billing : PurchaseListener {
        var cancelled = false
        override fun onUserCancelBilling() {
            cancelled = true
        }
    }

    /** Plans listed, Continue (after an optional tap on a row) ends unpaid, Restore, Terms, Policy. */
    private fun planScreen(screen: Activity, list: Int, tap: Int?, ids: List<Int>) {
        // The ids arrive in the order Continue, Restore, Terms, Policy.
        val (cont, restore, terms, policy) = ids
        val rows = rows(screen, list)
        val text = { id: Int -> rows.map { it.findViewById<TextView>(id).text.toString() } }
        // Both screens list the monthly plan and then the lifetime plan, both at $0.99, with the
        // lifetime row selected by default.
        assertEquals(listOf("monthly_guitar", "life_time_guitar"), text(R.id.txtProductName))
        assertEquals(listOf("$0.99", "$0.99"), text(R.id.txtProductPrice))
        assertEquals(listOf(R.string.txt_period_month, R.string.txt_period_lifetime).map { screen.getString(it) },
            text(R.id.txtProductPeriod))
        assertEquals(listOf(false, true), rows.map { it.findViewById<View>(R.id.viewProductBackground).isSelected })
        // A null tap keeps the default selection.
        tap?.let { rows[it].performClick() }

        val billing = Billing()
        // The listener is set on the SDK before Continue, so the billing flow's end is recorded as
        // a cancel.
        PurchaseSDK.purchaseListener = billing
        screen.findViewById<View>(cont).performClick()
        idle()
        assertTrue("the billing flow ran and the stand-in ended it unpaid", billing.cancelled)
        val click = ShadowLog.getLogsForTag("FirebaseAnalytics").last { it.msg.startsWith("event iap_click") }
        // The last iap_click event names the plan that was chosen: tap 0 gives monthly_guitar, and
        // a null tap falls back to index 1, life_time_guitar.
        assertTrue(click.msg, click.msg.contains("product_id=" + listOf("monthly_guitar", "life_time_guitar")[tap ?: 1]))
        assertFalse(AdsSDK.isPremium)

        // With no purchase on the account, Restore shows the restore message and premium stays
        // off.
        screen.findViewById<View>(restore).performClick()
        idle()
        assertEquals(screen.getString(R.string.premium_restore_msg), ShadowToast.getTextOfLatestToast())
        assertFalse(AdsSDK.isPremium)

        // Registers an activity for ACTION_VIEW https intents, so a browser activity resolves.
        // Terms and Policy then each start a view intent for their page.
        val browser = ComponentName("org.example.browser", "Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        mapOf(terms to "https://site.example/terms", policy to "https://site.example/policy").forEach { (id, url) ->
            screen.findViewById<View>(id).performClick()
            assertEquals(url, started(screen)?.dataString)
        }
    }

    @Test
    fun purchaseScreenFromHomeListsPlansAndEndsUnpaid() {
        storeReady()
        val screen = launch(PurchaseActivity::class.java, fromHome(R.id.btnHomePremium)).get()
        planScreen(screen, R.id.rvPurchaseProducts, 0,
            listOf(R.id.btnPurchaseContinue, R.id.txtPurchaseRestore, R.id.txtPurchaseTerms, R.id.txtPurchasePolicy))
        screen.findViewById<View>(R.id.imgPurchaseBack).performClick()
        // The back icon finishes the screen, and on a new instance the phone's back does the same.
        assertTrue(screen.isFinishing)
        val again = launch(PurchaseActivity::class.java).get()
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun landscapePurchaseScreenListsPlansAndEndsUnpaid() {
        storeReady()
        val screen = launch(PurchaseLandscapeActivity::class.java).get()
        planScreen(screen, R.id.rvProduct, null,
            listOf(R.id.btnContinue, R.id.btRestorePurchase, R.id.btTermOfUse, R.id.btPrivacyPolicy))
        // The contact button closes the landscape screen.
        screen.findViewById<View>(R.id.btContact).performClick()
        assertTrue(screen.isFinishing)
        val again = launch(PurchaseLandscapeActivity::class.java).get()
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun withNoPlansFromTheStoreBothScreensToastAndClose() {
        storeReady()
        val plans = listOf(PurchaseSDK.skuListSubsFromStore, PurchaseSDK.skuListINAPFromStore)
        val saved = plans.map { it.toList() }
        // The SDK's lists are shared static state. They are emptied only inside the try, and the
        // finally puts their entries back even if an assertion fails.
        plans.forEach { it.clear() }
        try {
            mapOf(PurchaseActivity::class.java to R.string.purch_in_update,
                PurchaseLandscapeActivity::class.java to R.string.load_product_fail_check_network).forEach { (cls, msg) ->
                val screen = launch(cls).get()
                // With no plans, each screen shows its own message and finishes at once.
                assertEquals(screen.getString(msg), ShadowToast.getTextOfLatestToast())
                assertTrue(screen.isFinishing)
            }
        } finally {
            plans.forEachIndexed { i, list -> list.addAll(saved[i]) }
        }
    }

    @Test
    fun boughtPlanMakesTheAppPremium() {
        storeReady()
        val controller = launch(PurchaseActivity::class.java, fromHome(R.id.btnHomePremium))
        // Adding a test purchase makes the app premium right away and acknowledges the purchase.
        // It also logs an iap_purchase event naming HOME, the screen's origin, and stores
        // key.premium in MMKV.
        val bought = BillingClient.addTestPurchase("life_time_guitar", BillingClient.ProductType.INAPP)
        assertTrue(AdsSDK.isPremium)
        assertTrue(bought.isAcknowledged)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event iap_purchase") && "HOME" in it.msg })
        assertTrue(MMKV.defaultMMKV().decodeBool("key.premium"))
        // Restore asks the account again: the purchase is there, so premium stays.
        controller.get().findViewById<View>(R.id.txtPurchaseRestore).performClick()
        idle()
        assertTrue(AdsSDK.isPremium)
        val lessons = rows(launch(ChooseSongActivity::class.java).get(), R.id.recyclerView)
        // With premium on, all 12 lessons show the open icon.
        assertEquals("all lessons open", 12, lessons.count { resId(it.findViewById(R.id.imgPlaySong)) == R.drawable.ic_lesson_open })

        // On resume after the purchase, the screen starts Home with FLAG_ACTIVITY_CLEAR_TASK, and
        // that Home hides its premium button.
        controller.pause().resume()
        idle()
        val home = started(controller.get())!!
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(View.GONE, launch(HomeActivity::class.java, home).get().findViewById<View>(R.id.btnHomePremium).visibility)
    }
}
