/*
 * Splash ad settings; by default enabled, with a 25000 timeout and isUseOpen true.
 */
package com.tech.libAds.config.data

data class SplashAdsEntity(
    var unitId: String = "",

    val isEnable: Boolean = true,

    val timeout: Int = 25000,

    val isUseOpen: Boolean = true
)
