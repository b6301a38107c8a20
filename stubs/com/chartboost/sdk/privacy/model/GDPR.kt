// Stand-in for the Chartboost SDK's GDPR data-use consent.
package com.chartboost.sdk.privacy.model

class GDPR(val consent: GDPR_CONSENT) {
    enum class GDPR_CONSENT { NON_BEHAVIORAL, BEHAVIORAL }
}
