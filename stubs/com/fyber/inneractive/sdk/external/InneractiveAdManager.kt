// Stand-in for the DT Exchange (Inneractive) SDK's privacy setters: keeps the values given.
package com.fyber.inneractive.sdk.external

object InneractiveAdManager {
    private var gdprConsent = false
    private var gdprConsentString: String? = null
    private var usPrivacyString: String? = null

    @JvmStatic
    fun setGdprConsent(consent: Boolean) {
        gdprConsent = consent
    }

    @JvmStatic
    fun setGdprConsentString(consentString: String) {
        gdprConsentString = consentString
    }

    @JvmStatic
    fun setUSPrivacyString(privacyString: String) {
        usPrivacyString = privacyString
    }
}
