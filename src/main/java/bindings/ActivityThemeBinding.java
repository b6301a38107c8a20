/*
 * Holds the theme screen's views as final fields, so ThemeActivity reads each one directly once
 * the binding is built.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of ThemeActivity's layout (R.layout.activity_theme), looked up by the activity. */
public final class ActivityThemeBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final TextView doneText;
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView themeList;
    public final LinearLayout toolbar;
    public final TextView titleText;
    public final int variant;

    /**
     * Each argument goes straight into its field unchecked; root and rootLayout, and doneText and
     * titleText, share a type, so swapping them at the call site compiles but wires the wrong
     * views.
     */
    public ActivityThemeBinding(ConstraintLayout root, FrameLayout adView, TextView doneText, ImageView backButton,
            ConstraintLayout rootLayout, RecyclerView themeList, LinearLayout toolbar, TextView titleText, int variant) {
        this.root = root;
        this.adView = adView;
        this.doneText = doneText;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.themeList = themeList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.variant = variant;
    }
}
