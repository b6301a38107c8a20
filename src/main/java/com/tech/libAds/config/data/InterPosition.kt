/*
 * Holds one interstitial placement; currentStep, starting at 1, is declared in the body, so
 * equals, hashCode and copy ignore it.
 */
package com.tech.libAds.config.data

data class InterPosition(
    val stepCount: Int = 0,
    val nameSpace: String = "",
    val isEnable: Boolean = true,
    val forceShow: Boolean = false,
    val isShowLoading: Boolean = true,
) {
    var currentStep: Int = 1
}
