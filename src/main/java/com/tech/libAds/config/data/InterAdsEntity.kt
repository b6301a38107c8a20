/*
 * Holds the interstitial settings; interval defaults to 1000 × 20 = 20000, and unitId stays
 * mutable after construction.
 */
package com.tech.libAds.config.data

data class InterAdsEntity(
    var unitId: String = "",
    val interval: Long = 1000L * 20,
    val intervalWithOpenAds: Long = 0L,
    val isEnable: Boolean = true,
    val positions: List<InterPosition> = emptyList(),
)
