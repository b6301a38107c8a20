// Stand-in for the Chartboost SDK's data-use consent setter: keeps the consent given.
package com.chartboost.sdk

import android.content.Context
import com.chartboost.sdk.privacy.model.GDPR

object Chartboost {
    private var gdpr: GDPR? = null

    @JvmStatic
    fun addDataUseConsent(context: Context, consent: GDPR) {
        gdpr = consent
    }
}
