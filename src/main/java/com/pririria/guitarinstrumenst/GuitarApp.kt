/*
 * Configures the ad and purchase libraries once, when the application process starts. onCreate
 * records privacy consent with several ad networks, starts the ads SDK with the callback object,
 * sets further tracking flags, then registers product ids for purchases. The companion loads a
 * native library and declares one native function.
 */
package com.pririria.guitarinstrumenst

import ads.AdsCallbacks

import android.app.Application
import android.content.Context

import com.applovin.sdk.AppLovinPrivacySettings
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.GDPR
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.pririria.guitarinstrumenst.ui.activities.SplashActivity
import com.tech.libAds.AdsSDK
import com.tech.libAds.PriririaDevices
import com.tech.libPurchase.PurchaseSDK

class GuitarApp : Application() {

    /**
     * Built with the Application itself when the app object is constructed, then handed to the ads
     * SDK as its outside callback.
     */
    private val adsCallbacks = AdsCallbacks(
        this
    )

    override fun onCreate() {
        super.onCreate()

        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this, 1)

        val consentConfig = GDPR(GDPR.GDPR_CONSENT.NON_BEHAVIORAL)

        Chartboost.addDataUseConsent(applicationContext, consentConfig)

        InneractiveAdManager.setGdprConsent(true);
        InneractiveAdManager.setGdprConsentString("myGdprConsentString");
        InneractiveAdManager.setUSPrivacyString("myUSPrivacyString");

        AdsSDK.init(
            application = this@GuitarApp,
            isUseUnitTest = false,
            testDevices = listOf(PriririaDevices.SamSungA34_Xanh_Lá, PriririaDevices.Pixel3_Đỏ),
            listClazzIgnoreResumeAds = listOf(SplashActivity::class.java),
            mOutsideAdCallback = adsCallbacks
        )

        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(false);

        AppLovinPrivacySettings.setHasUserConsent(true,applicationContext)
        AppLovinPrivacySettings.setDoNotSell(true,applicationContext)

        PurchaseSDK.init(
            listOf("monthly_guitar"), listOf("life_time_guitar")
        )
    }

    companion object {
        /**
         * Runs when the companion is first initialized, so the library is loaded before
         * helloWorldJNI can run.
         */
        init {
            System.loadLibrary("ff")
        }

        external fun helloWorldJNI(context: Context): String

    }

}
