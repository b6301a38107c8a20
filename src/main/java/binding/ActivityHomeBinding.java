/*
 * Holds references to the home screen's views, handed in by whoever inflated the layout, so the
 * screen reaches each one through a named final field rather than a lookup.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the home screen (kind 1); layout is the root again, read for its width. */
public final class ActivityHomeBinding {
    public final FrameLayout adView;
    public final ImageView imgBackground;
    /**
     * layoutEntry, layoutFeature and layoutExtra are all RelativeLayouts, so only the argument
     * order tells them apart and a swap at the call site still compiles.
     */
    public final RelativeLayout layoutEntry;
    public final ImageView imgShortcut;
    public final ImageView imgMenu;
    public final RelativeLayout layoutFeature;
    public final ImageView imgPremium;
    public final RelativeLayout layoutExtra;
    public final ConstraintLayout layout;
    public final TextView txtYourTalent;

    /**
     * Stores arguments as given, with no lookup or null check, so a missing view surfaces only
     * when its field is used; the fields never change afterwards.
     */
    public ActivityHomeBinding(ConstraintLayout rootView, FrameLayout adView, ImageView imgBackground,
            RelativeLayout layoutEntry, ImageView imgShortcut, ImageView imgMenu, RelativeLayout layoutFeature,
            ImageView imgPremium, RelativeLayout layoutExtra, ConstraintLayout layout, TextView textLabel,
            TextView textHeader, TextView textHint, TextView txtYourTalent, int kind) {
        this.adView = adView;
        this.imgBackground = imgBackground;
        this.layoutEntry = layoutEntry;
        this.imgShortcut = imgShortcut;
        this.imgMenu = imgMenu;
        this.layoutFeature = layoutFeature;
        this.imgPremium = imgPremium;
        this.layoutExtra = layoutExtra;
        this.layout = layout;
        this.txtYourTalent = txtYourTalent;
    }
}
