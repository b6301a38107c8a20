/*
 * Helpers for the ad library's runtime plumbing: they serialise parts of the shared AdsConfig to
 * JSON, build the Bundle that describes a paid-ad event, and classify the current connection.
 * getAdPaid relies on getNetwork, which reads system services through AdsSDK.mApp, so that
 * application must be set before either runs. runCatchingRE reports swallowed exceptions to
 * Crashlytics. setAdmobAppId calls AdsConfig.ensureAdsParsed before it reads AdsConfig.admobAppId.
 */
package com.tech.libAds.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tech.libAds.AdsSDK
import com.tech.libAds.config.AdsConfig.INSTANCE as AdsConfig
import com.tech.libAds.config.data.InterAdsEntity
import java.util.Locale

/**
 * Returns null when no splash config is set, and otherwise that config as a JSON string from the
 * shared Gson.
 */
fun getAdsConfigForSplash(): String? {
    val splashAds = AdsConfig.splashAds ?: return null
    return AdsConfig.gson.toJson(splashAds)
}

fun getAdsConfigForInterAll(): InterAdsEntity? {
    return AdsConfig.interAdsConfig
}

/**
 * Interstitial config wins over native-banner config for the same name space. It returns null when
 * neither exists.
 */
fun getAdsConfigForNameSpace(nameSpace: String): String? {
    val inter = AdsConfig.getInter(nameSpace)
    if (inter != null) {
        return AdsConfig.gson.toJson(inter)
    }
    val nativeBanner = AdsConfig.getNativeBanner(nameSpace)
    if (nativeBanner != null) {
        return AdsConfig.gson.toJson(nativeBanner)
    }
    return null
}

fun getAdsConfigForRewarded(): String? {
    val rewardedAdsEntity = AdsConfig.rewardAdsConfig ?: return null
    return AdsConfig.gson.toJson(rewardedAdsEntity)
}

/**
 * Builds the paid-ad Bundle with every value stored as a String, so valueMicros 1500 becomes
 * "1500". Any exception is printed and swallowed, and the Bundle filled up to that point is still
 * returned.
 */
fun getAdPaid(adValue: AdValue, adId: String, adType: String, info: ResponseInfo?): Bundle {
    val bundle = Bundle()
    try {
        val valueMicros = adValue.valueMicros
        bundle.putString("ad_unit_id", adId)
        bundle.putString("ad_type", adType)
        bundle.putString("revenue_micros", valueMicros.toString())
        bundle.putString("currency_code", adValue.currencyCode)
        bundle.putString("precision_type", adValue.precisionType.toString())
        // The ad source fields are added only when the response names a loaded adapter. A null
        // info leaves them out.
        val adapterResponseInfo = info?.loadedAdapterResponseInfo
        bundle.putString("country_code", Locale.getDefault().country)
        // The Bundle is only the receiver and is not read. The label comes from the app's
        // connectivity services.
        val network = bundle.getNetwork()
        bundle.putString("network_type", network)
        bundle.putString("device", Build.BRAND + "_" + Build.DEVICE)
        if (adapterResponseInfo != null) {
            bundle.putString("ad_source_id", adapterResponseInfo.adSourceId)
            bundle.putString("ad_source_name", adapterResponseInfo.adSourceName)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return bundle
}

/**
 * Returns "-" when there is no active network, no capabilities for it, an unknown cellular type,
 * or a transport other than the three checked.
 */
@SuppressLint("MissingPermission")
fun Any.getNetwork(): String {
    val cm = AdsSDK.mApp.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var result = "-"
    val nw = cm.activeNetwork ?: return result
    val actNw = cm.getNetworkCapabilities(nw) ?: return result
    result = when {
        // Transports are tested in order, so a network that reports both Wi-Fi and cellular is
        // labelled "WIFI".
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
            val telephonyManager =
                AdsSDK.mApp.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Reading the data network type can throw SecurityException without the phone-state
            // permission. It then falls back to NETWORK_TYPE_UNKNOWN, which maps to "-".
            val dataNetworkType = try {
                telephonyManager.dataNetworkType
            } catch (e: SecurityException) {
                TelephonyManager.NETWORK_TYPE_UNKNOWN
            }
            when (dataNetworkType) {
                NETWORK_TYPE_1xRTT -> "2G"
                NETWORK_TYPE_CDMA -> "2G"
                NETWORK_TYPE_EDGE -> "2G"
                NETWORK_TYPE_EHRPD -> "3G"
                NETWORK_TYPE_EVDO_0 -> "3G"
                NETWORK_TYPE_EVDO_A -> "3G"
                NETWORK_TYPE_EVDO_B -> "3G"
                NETWORK_TYPE_GPRS -> "2G"
                NETWORK_TYPE_HSDPA -> "3G"
                NETWORK_TYPE_HSPA -> "3G"
                NETWORK_TYPE_HSPAP -> "3G"
                NETWORK_TYPE_HSUPA -> "3G"
                NETWORK_TYPE_IDEN -> "2G"
                NETWORK_TYPE_LTE -> "4G"
                NETWORK_TYPE_UMTS -> "3G"
                // Raw numeric codes are matched directly, so a dataNetworkType of 20 yields "5G".
                16 -> "2G"
                17 -> "3G"
                18 -> "4G"
                19 -> "4G"
                20 -> "5G"
                else -> "-"
            }
        }

        else -> "-"
    }
    return result
}

/**
 * Runs the block and catches any Exception. It prints the exception and records it in Crashlytics
 * without rethrowing, so the caller continues normally.
 */
fun runCatchingRE(block: () -> Unit) {
    try {
        block.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}


fun setAdmobAppId(context: Context) {
    try {
        // This runs first so that admobAppId is available when the metadata is written.
        AdsConfig.ensureAdsParsed()
        val ai =context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // If metaData is null or the package lookup fails, the exception is caught and the failure
        // message is logged.
        ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", AdsConfig.admobAppId)
        AdsLogger.log("setAdmobAppId: ${AdsConfig.admobAppId}")
    } catch (e: Exception) {
        e.printStackTrace()
        AdsLogger.log("setAdmobAppId with exception: ${e.message}")
    }
}
