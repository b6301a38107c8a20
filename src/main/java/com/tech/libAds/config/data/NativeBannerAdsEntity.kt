/*
 * Holds the native and banner settings: enabled by default, with no positions unless configured.
 */
package com.tech.libAds.config.data

data class NativeBannerAdsEntity(
    val isEnable: Boolean = true,
    val positions: List<NativeBannerPosition> = emptyList(),
)
