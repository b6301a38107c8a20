// Stand-in for Firebase Performance Monitoring's Trace: stop writes the time since start to Logcat.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace(private val name: String) {
    private var startTime = -1L

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startTime >= 0) Log.i("FirebasePerformance", "trace $name: ${SystemClock.elapsedRealtime() - startTime} ms")
        startTime = -1L
    }
}
