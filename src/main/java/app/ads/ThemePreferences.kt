package app.ads

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences store. Callers read and write their own keys through
 * [preferences]; the theme id and the metronome lever have accessors of their own.
 */
class ThemePreferences internal constructor(context: Context) {
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("guitar_prefs", Context.MODE_PRIVATE)

    /** The theme saved by ThemeClickListener, or null before any theme is applied. */
    val themeId: String?
        get() = preferences.getString("PREF_THEME_APP", null)

    /** Saves the metronome lever key that the tempo dialog reads back. */
    fun saveLever(lever: String) {
        preferences.edit().putString("PREF_LEVER_SPEED_METRONOME", lever).apply()
    }

    companion object {
        /** Java (SoundLoader.getThemePreferences) reads and sets it as the static ThemePreferences.instance. */
        @Volatile
        @JvmField
        internal var instance: ThemePreferences? = null

        /** Built once from the application context; later contexts are not kept. */
        @JvmStatic
        fun getInstance(context: Context): ThemePreferences =
            instance ?: synchronized(this) {
                instance ?: ThemePreferences(context).also { instance = it }
            }
    }
}
