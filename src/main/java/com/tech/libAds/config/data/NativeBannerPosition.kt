/*
 * Settings for one banner or native ad slot; type maps to the JSON key "type", and the checks
 * below classify the slot by its type name.
 */
package com.tech.libAds.config.data

import com.google.gson.annotations.SerializedName

data class NativeBannerPosition(
    @field:SerializedName("type")
    val type: BannerNativeType? = BannerNativeType.BannerAdaptive,

    var unitId: String = "",

    val nameSpace: String = "",

    val isEnable: Boolean = false,

    val forceReload: Boolean = false
) {

    fun isBanner(): Boolean = try {
        // A null type gives false here, and in isNative too.
        type?.name?.contains("Banner") == true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }


    fun isNative(): Boolean = try {
        type?.name?.contains("Native") == true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
