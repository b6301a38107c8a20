/*
 * Small context and thread helpers: deferred execution on the caller's Looper, screen metrics from
 * the system Resources, blocking and suspending HTTP reachability checks, and one-shot lifecycle
 * callbacks. The reachability pair share the same request logic and differ only in how the Boolean
 * is delivered.
 */
package com.tech.libAds.utils

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A positive time posts the block to the current thread's Looper, so that thread must have one or
 * the !! throws. A time of 0 or less runs the block at once, before delay returns.
 */
fun delay(time: Int, block: () -> Unit) {
    if (time > 0) {
        Handler(Looper.myLooper()!!).postDelayed({ block.invoke() }, time.toLong())
    } else {
        block.invoke()
    }
}

/**
 * These read the system Resources, not an activity's configuration.
 */
fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

fun getDisplayMetrics(): DisplayMetrics {
    return Resources.getSystem().displayMetrics
}

/**
 * True only for HTTP 200. Other statuses and IOExceptions give false. The calling thread blocks
 * for the request, with up to 3000 ms each for the connect and the read.
 */
fun isAccessInternet(): Boolean {
    return try {
        val url = URL("https://www.google.com")
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        try {
            connection.setRequestProperty("Connection", "close")
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.responseCode == 200
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}

/**
 * Performs the same request as isAccessInternet and resumes exactly once, with the status result
 * or with false on IOException. Other exceptions propagate to the caller.
 */
suspend fun isAccessInternetBySuspend(): Boolean = suspendCoroutine { continuation ->
    try {
        val url = URL("https://www.google.com")
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        // disconnect runs in finally, so the connection is closed whether responseCode returns or
        // throws.
        val ok = try {
            connection.setRequestProperty("Connection", "close")
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.responseCode == 200
        } finally {
            connection.disconnect()
        }
        continuation.resume(ok)
    } catch (e: IOException) {
        e.printStackTrace()
        continuation.resume(false)
    }
}

/**
 * The observer removes itself before calling onResumed, so the callback fires only once. If the
 * activity is already resumed, the lifecycle replays ON_RESUME to the new observer and the
 * callback runs promptly.
 */
inline fun AppCompatActivity.waitActivityResumed(crossinline onResumed: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            lifecycle.removeObserver(this)
            onResumed()
        }
    })
}

/**
 * The callback fires once, on the first onStop after registration, and the observer then removes
 * itself.
 */
inline fun AppCompatActivity.waitActivityStop(crossinline onStopped: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
            lifecycle.removeObserver(this)
            onStopped()
        }
    })
}

/**
 * True when an active network exists and has capabilities. This does not test whether the internet
 * is reachable; isAccessInternet does that.
 */
fun Context.isNetworkAvailable(): Boolean {
    val manager: ConnectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return (manager.activeNetwork != null) && (manager.getNetworkCapabilities(manager.activeNetwork) != null)
}
