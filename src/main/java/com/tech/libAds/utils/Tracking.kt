/*
 * Wraps Firebase Analytics event logging in two overloads, one taking an optional Bundle and one
 * building the Bundle with a ParametersBuilder lambda. Both send the event through the same
 * Firebase.analytics instance.
 */
package com.tech.libAds.utils

import android.os.Bundle
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object Tracking {

    /**
     * With JvmOverloads, Java callers also get a one-argument form that logs the event without
     * parameters.
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        val firebaseAnalytics = Firebase.analytics

        firebaseAnalytics.logEvent(eventName, bundle)
        bundle?.toString()
    }

    @JvmStatic
    fun logEvent(eventName: String, params: ParametersBuilder.() -> Unit) {
        val firebaseAnalytics = Firebase.analytics
        val bundle = ParametersBuilder().apply(params).bundle
        bundle.keySet().forEachIndexed { _, s ->
            bundle.get(s).toString()
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
