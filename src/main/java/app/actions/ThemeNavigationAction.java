/*
 * Runs one of three theme-screen actions chosen by kind. Kind 0 closes the screen, and kind 1 logs
 * a phone-back event and shows the exit interstitial. Any other value opens the apply-success
 * screen and closes this one. invoke delegates to perform.
 */
package app.actions;

import android.content.Intent;

import com.pririria.guitarinstrumenst.ui.activities.ApplyThemeSuccessActivity;
import com.pririria.guitarinstrumenst.ui.activities.ThemeActivity;
import com.tech.libAds.utils.Tracking;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ThemeNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final ThemeActivity activity;

    public ThemeNavigationAction(ThemeActivity themeActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = themeActivity;
    }

    @Override // Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        switch (this.kind) {
            case 0:
                // Closes without logging anything.
                this.activity.finish();
                return;
            case 1:
                // Logs THEME_PHONE_BACK (THEME to HOME via phone_back) before the interstitial is
                // requested.
                Tracking.logEvent("screen_go", PremiumEventParams.THEME_PHONE_BACK);
                this.activity.showExitInterstitial();
                return;
            default:
                // Starts the success screen and then finishes, so going back from the success
                // screen does not return to the theme screen.
                this.activity.startActivity(new Intent(this.activity, ApplyThemeSuccessActivity.class));
                this.activity.finish();
                return;
        }
    }
}
