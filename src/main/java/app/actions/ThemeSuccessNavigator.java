/*
 * Implements the three exits from ApplyThemeSuccessActivity as no-argument Kotlin functions, one
 * per index. Index 0 logs the learn-guitar event and opens GuitarActivity with EXTRA_THEME_SUCCESS
 * set. Index 1 goes to HomeActivity as the root of a fresh task. Any other index logs the
 * phone-back event and defers to showExitInterAd. Paths 0 and 1 finish the success screen after
 * starting the next activity.
 */
package app.actions;

import android.content.Intent;

import com.pririria.guitarinstrumenst.ui.activities.ApplyThemeSuccessActivity;
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity;
import com.tech.libAds.utils.Tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThemeSuccessNavigator extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final ApplyThemeSuccessActivity activity;

    public ThemeSuccessNavigator(ApplyThemeSuccessActivity applyThemeSuccessActivity, int index) {
        super(0);
        this.index = index;
        this.activity = applyThemeSuccessActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final void execute() {
        int index = this.index;
        ApplyThemeSuccessActivity applyThemeSuccessActivity = this.activity;
        switch (index) {
            case 0:
                Tracking.logEvent("screen_go", ScreenEventParams.learnGuitarFromTheme);
                Intent intent = new Intent(applyThemeSuccessActivity, GuitarActivity.class);
                intent.putExtra("EXTRA_THEME_SUCCESS", true);
                applyThemeSuccessActivity.startActivity(intent);
                // Finishing after startActivity removes the success screen, so going back from
                // GuitarActivity does not return to it.
                applyThemeSuccessActivity.finish();
                return;
            case 1:
                Intent intent2 = new Intent(applyThemeSuccessActivity, HomeActivity.class);
                // CLEAR_TASK together with NEW_TASK drops every activity in the current task and
                // leaves HomeActivity alone; this path logs no analytics event.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                applyThemeSuccessActivity.startActivity(intent2);
                applyThemeSuccessActivity.finish();
                return;
            default:
                Tracking.logEvent("screen_go", ScreenEventParams.themeSuccessPhoneBack);
                // Unlike the other two paths, this one does not finish the activity itself.
                applyThemeSuccessActivity.showExitInterAd();
                return;
        }
    }
}
