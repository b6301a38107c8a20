/*
 * Rewarded ad settings: a unit id, and a timeout defaulting to 15000.
 */
package com.tech.libAds.config.data

data class RewardedAdsEntity(
    var unitId: String = "",
    var timeout: Long = 15000L
)
