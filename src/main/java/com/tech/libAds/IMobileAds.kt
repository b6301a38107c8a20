package com.tech.libAds

/**
 * Hooks around the SDK start in AdsSDK.init, called in this order on its background thread:
 * after Firebase starts, before AdMob initialises, and once AdMob reports it is initialised.
 */
interface IMobileAds {
    fun onAfterFirebaseInit()
    fun onBeforeInitialize()
    fun onAfterInitialize()
}
