/*
 * Holds the apply-theme-success screen's views exactly as passed to the constructor: an ad slot, a
 * Lottie animation, the theme image, the title and two buttons. It also keeps two
 * ConstraintLayouts and a variant number.
 */
package themebinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pririria.guitarinstrumenst.R;

/**
 * Views of ApplyThemeSuccessActivity's layout (R.layout.activity_apply_theme_success), looked up by the activity.
 * primaryButton goes Home, secondaryButton to the guitar.
 */
public final class ActivityThemeBinding {
    /**
     * root and rootLayout are separate fields, and this class does not tie them to the same view.
     */
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final LottieAnimationView animationView;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final ImageView themeImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * Stored as given and not read in this class.
     */
    public final int variant;

    public ActivityThemeBinding(ConstraintLayout root, FrameLayout adView, LottieAnimationView animationView,
            TextView primaryButton, TextView secondaryButton, ImageView themeImage, ConstraintLayout rootLayout,
            TextView titleText, int variant) {
        this.root = root;
        this.adView = adView;
        this.animationView = animationView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.themeImage = themeImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.variant = variant;
    }
}
