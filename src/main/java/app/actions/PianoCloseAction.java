/*
 * Handles the piano screen's two exit paths by kind. Kind 0 closes the screen, first relaunching
 * Home in a fresh task when the piano was opened with EXTRA_NOTIFY. Any other kind logs a
 * phone-back event and shows the exit ad. invoke delegates to perform.
 */
package app.actions;

import android.content.Intent;

import com.pririria.guitarinstrumenst.ui.activities.HomeActivity;
import com.pririria.guitarinstrumenst.ui.activities.PianoActivity;
import com.tech.libAds.utils.Tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PianoCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final PianoActivity activity;

    public PianoCloseAction(PianoActivity pianoActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = pianoActivity;
    }

    @Override // Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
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
                // The null check covers an activity without an intent. The extra defaults to
                // false, so ordinary launches only finish.
                if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra("EXTRA_NOTIFY", false)) {
                    PianoActivity pianoActivity = this.activity;
                    // Opened from a notification: start Home in a new task, clearing the old one
                    pianoActivity.startActivity(new Intent(pianoActivity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                // Runs in both cases, after Home has been started when the notification flag was
                // set.
                this.activity.finish();
                return;
            default:
                // Logged before showExitAd, so the event is recorded whatever the ad does.
                Tracking.logEvent("screen_go", ScreenEventLogger.pianoPhoneBack);
                this.activity.showExitAd();
                return;
        }
    }
}
