package com.pririria.guitarinstrumenst.model

/**
 * Holds the three text fields shown for one onboarding item.
 */
data class OnboardingItem(
    val header: String,
    val title : String,
    val subTitle : String
)
