package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririria.guitarinstrumenst.R;

/**
 * View binding shared by the splash screen (inflate: its root only) and the home exit dialog
 * (kind 4: ad container, buttons, placeholder image and texts). Only the views read elsewhere are
 * kept.
 */
public final class ActivityThemeBinding {
    public final ConstraintLayout rootLayout;
    public final View adContainer;
    public final View adPlaceholder;

    public ActivityThemeBinding(ConstraintLayout rootLayout, View adContainer, View btnCancel, View btnExit,
            View adPlaceholder, View layoutAd, View title, View message, int kind) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.adPlaceholder = adPlaceholder;
    }

    public static ActivityThemeBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false);
        return new ActivityThemeBinding(root, null, null, null, null, null, null, null, 0);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
