// Stand-in for Firebase Performance Monitoring's URL instrumentation: the connection is returned
// as it is.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
