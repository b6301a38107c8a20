/*
 * Resume ad settings; enabled by default, with a zero time interval.
 */
package com.tech.libAds.config.data

data class ResumeAdsEntity(
    var unitId: String = "",
    var timeInterval: Long = 0L,
    val isEnable: Boolean = true
)
