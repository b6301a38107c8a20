// Stand-in for the Mintegral (MBridge) SDK's privacy setters: keeps the values given.
package com.mbridge.msdk.out

import android.content.Context

object MBridgeSDKFactory {
    @JvmStatic
    fun getMBridgeSDK() = MBridgeSDK
}

object MBridgeSDK {
    private var consentStatus = 0
    private var doNotTrack = false

    fun setConsentStatus(context: Context, status: Int) {
        consentStatus = status
    }

    fun setDoNotTrackStatus(doNotTrack: Boolean) {
        this.doNotTrack = doNotTrack
    }
}
