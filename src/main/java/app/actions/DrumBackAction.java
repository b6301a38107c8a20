/*
 * Implements back navigation for DrumActivity as a no-argument Kotlin function, chosen by a
 * construction-time index. Index 0 finishes the activity, first rebuilding the task around
 * HomeActivity when the screen was opened with EXTRA_NOTIFY. Any other index logs the
 * drumPhoneBack screen_go event and defers to showExitAd.
 */
package app.actions;

import android.content.Intent;

import com.pririria.guitarinstrumenst.ui.activities.DrumActivity;
import com.pririria.guitarinstrumenst.ui.activities.HomeActivity;
import com.tech.libAds.utils.Tracking;

import app.core.SoundLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DrumBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final DrumActivity activity;

    public DrumBackAction(DrumActivity drumActivity, int index) {
        super(0);
        this.index = index;
        this.activity = drumActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final void execute() {
        int index = this.index;
        DrumActivity drumActivity = this.activity;
        switch (index) {
            case 0:
                // A missing intent or a missing extra counts as false. When the extra is true, the
                // drum sound pool is released and HomeActivity starts with NEW_TASK and
                // CLEAR_TASK, so it replaces the current back stack; finish then runs on both
                // paths.
                if (drumActivity.getIntent() != null && drumActivity.getIntent().getBooleanExtra("EXTRA_NOTIFY", false)) {
                    SoundLoader.getDrumSoundPool().release();
                    drumActivity.startActivity(new Intent(drumActivity, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                drumActivity.finish();
                return;
            default:
                Tracking.logEvent("screen_go", ScreenEventParams.drumPhoneBack);
                drumActivity.showExitAd();
                return;
        }
    }
}
