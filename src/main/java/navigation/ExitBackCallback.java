package navigation;

import androidx.activity.OnBackPressedCallback;

import com.pririria.guitarinstrumenst.ui.activities.StyleGuitarActivity;

/** Phone back on the style screen (kind 2): the exit interstitial, then the screen closes. */
public final class ExitBackCallback extends OnBackPressedCallback {
    public final StyleGuitarActivity activity;
    public final int kind;

    public ExitBackCallback(StyleGuitarActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.showExitAd();
    }
}
