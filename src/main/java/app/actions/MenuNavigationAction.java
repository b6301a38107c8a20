/*
 * Runs one of three menu-screen actions chosen by kind: open the language screen, close the menu,
 * or log a phone-back event and show the exit interstitial. invoke delegates to perform for every
 * kind and returns Unit.
 */
package app.actions;

import android.content.Intent;

import com.pririria.guitarinstrumenst.ui.activities.LanguageActivity;
import com.pririria.guitarinstrumenst.ui.activities.MenuActivity;
import com.tech.libAds.utils.Tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * 0 opens LanguageActivity, 1 finishes the activity, and any other value runs the phone-back
     * path.
     */
    public final int kind;
    public final MenuActivity activity;

    public MenuNavigationAction(MenuActivity menuActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = menuActivity;
    }

    @Override // kotlin.jvm.functions.Function0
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
                Tracking.logEvent("screen_go", ScreenEventLogger.menuChooseLanguage);
                // The language screen is started from the menu activity, which stays open on this
                // path.
                Intent intent = new Intent(this.activity, LanguageActivity.class);
                intent.putExtra("EXTRA_MENU", true);
                this.activity.startActivity(intent);
                return;
            case 1:
                // Closes the menu without logging, unlike the other two paths.
                this.activity.finish();
                return;
            default:
                // The event is logged before the ad is requested, so it is recorded whatever
                // showExitInterAd does.
                Tracking.logEvent("screen_go", ScreenEventLogger.menuPhoneBack);
                this.activity.showExitInterAd();
                return;
        }
    }
}
