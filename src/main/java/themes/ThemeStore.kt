package themes

import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.model.ThemeItem

/**
 * The app themes: an id saved as PREF_THEME_APP, a thumbnail for the list and the background
 * shown on Home, Menu and the apply-success screen.
 */
object ThemeStore {
    /** A new list on each call, so callers may keep or change it. */
    @JvmStatic
    fun getThemes(): ArrayList<ThemeItem> = arrayListOf(
        ThemeItem("theme_1", R.drawable.theme_thumb_1, R.drawable.theme_bg_1),
        ThemeItem("theme_2", R.drawable.theme_thumb_2, R.drawable.theme_bg_2),
        ThemeItem("theme_3", R.drawable.theme_thumb_3, R.drawable.theme_bg_3),
        ThemeItem("theme_4", R.drawable.theme_thumb_4, R.drawable.theme_bg_4)
    )
}
