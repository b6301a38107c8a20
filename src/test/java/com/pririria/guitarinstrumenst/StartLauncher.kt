package com.pririria.guitarinstrumenst

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: does the phone's part and no more. The manifest's Application is already created by
 * Robolectric; this starts the manifest's providers and its MAIN/LAUNCHER activity, idles the main
 * looper, starts each activity that the program itself starts, and prints the screen it reached.
 * Run: mvn -q test -Dtest=StartLauncher
 */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val pkg = app.packageName
        // A phone always has an ANDROID_ID; Robolectric's settings start empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5d1c0a7e3b9f4a21")
        app.packageManager.getPackageInfo(pkg, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
        }
        val launch = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), 0
        ).first().activityInfo.name
        var activity: Activity = startActivity(Class.forName(launch), Intent(Intent.ACTION_MAIN))
        println("App: ${app.javaClass.name}")
        println("Started: ${activity.javaClass.simpleName}")
        repeat(8) {
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: return@repeat
            val cls = next.component?.className ?: return@repeat
            activity = startActivity(Class.forName(cls), next)
            println("Started: ${activity.javaClass.simpleName}")
        }
        println("Screen reached: ${activity.javaClass.name}")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            println("Dialog shown: " + texts(it).joinToString(" | "))
        }
        println("Visible texts: " + texts(activity.window.decorView).joinToString(" | "))
    }

    private fun startActivity(cls: Class<*>, intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(cls as Class<Activity>, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup()
        // Background work (the splash's internet check) finishes in real time, the looper in its own.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Thread.sleep(50)
        }
        return controller.get()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
