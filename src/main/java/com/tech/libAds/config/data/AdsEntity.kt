/*
 * Holds the top-level ads settings; every section has a default, so a partly filled config still
 * yields a complete object.
 */
package com.tech.libAds.config.data

data class AdsEntity(
    val admobAppId: String = "",
    val interAds: InterAdsEntity = InterAdsEntity(),
    val splashAds: SplashAdsEntity = SplashAdsEntity(),
    val resumeAds: ResumeAdsEntity = ResumeAdsEntity(),
    val nativeBannerAds: NativeBannerAdsEntity = NativeBannerAdsEntity(),
    val rewardedAds: RewardedAdsEntity = RewardedAdsEntity(),
)
