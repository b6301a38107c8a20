package analytics

import android.app.Activity
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import app.ads.ThemePreferences
import com.tech.libAds.utils.Tracking
import java.util.Locale

/**
 * Screen helpers shared by the activities: the saved language, gradient titles and two plain
 * analytics events.
 */
object AnalyticsHelper {
    /**
     * Applies the language saved as PREF_LANGUAGE to the activity's resources. It must run before
     * the layout is inflated; with no saved language the device locale stays.
     */
    @JvmStatic
    fun setup(activity: Activity) {
        val language = ThemePreferences.getInstance(activity).preferences.getString("PREF_LANGUAGE", "")
        if (language.isNullOrEmpty()) return
        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(Locale(language))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** Paints the text with a left-to-right gradient through the given colours. */
    @JvmStatic
    fun applyColors(textView: TextView, colors: List<Int>) {
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(
            0f, 0f, width, 0f, colors.toIntArray(), null, Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }

    @JvmStatic
    fun logClick() {
        Tracking.logEvent("button_click")
    }

    @JvmStatic
    fun trackResume() {
        Tracking.logEvent("screen_view")
    }
}
