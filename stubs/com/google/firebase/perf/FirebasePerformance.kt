// Stand-in for Firebase Performance Monitoring: traces start and stop and write their duration to
// Logcat; nothing is sent. Firebase.performance is the KTX accessor.
package com.google.firebase.perf

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    fun newTrace(name: String) = Trace(name)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun startTrace(name: String) = Trace(name).apply { start() }
    }
}

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
