package com.tech

import android.os.Build
import java.io.File

/**
 * Root detection for the dev_checkRoot event: a build signed with test keys, or an su binary in
 * one of the usual places.
 */
object RootChecker {
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sd/xbin/su")

    fun isDeviceRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
