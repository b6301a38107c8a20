/*
 * Runs one of two back-navigation behaviours for ChooseSongActivity as a no-argument Kotlin
 * function, chosen by the index given at construction. Index 0 hides the keyboard of whichever
 * song fragment is showing and then finishes the activity with result code 125. Any other index
 * logs a screen_go event with the chooseSongPhoneBack parameters and hands off to the activity's
 * exit interstitial.
 */
package app.actions;

import androidx.fragment.app.Fragment;

import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.ui.activities.ChooseSongActivity;
import com.tech.libAds.utils.Tracking;

import app.songs.FreePlayFragment;
import app.songs.LessonFragment;
import app.songs.LessonListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseSongBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final ChooseSongActivity activity;

    public ChooseSongBackAction(ChooseSongActivity chooseSongActivity, int index) {
        super(0);
        this.index = index;
        this.activity = chooseSongActivity;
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

    /**
     * Both invoke branches end up here, and the switch on index is the only thing that separates
     * the two behaviours.
     */
    public final void execute() {
        int index = this.index;
        ChooseSongActivity chooseSongActivity = this.activity;
        switch (index) {
            case 0:
                // Only the fragment currently in flFragmentContainer has its keyboard hidden. A
                // null fragment or another type skips this step.
                Fragment fragment = chooseSongActivity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
                if (fragment instanceof LessonListFragment) {
                    ((LessonListFragment) fragment).hideKeyboard();
                } else if (fragment instanceof FreePlayFragment) {
                    ((FreePlayFragment) fragment).hideKeyboard();
                } else if (fragment instanceof LessonFragment) {
                    ((LessonFragment) fragment).hideKeyboard();
                }
                // setResult comes before finish so that the caller receives 125, which the
                // non-zero GuitarResultHandler maps to PlayMode.EMPTY.
                chooseSongActivity.setResult(125);
                chooseSongActivity.finish();
                return;
            default:
                // The activity is not finished on this path, so any finishing is left to
                // showExitInterAd.
                Tracking.logEvent("screen_go", ScreenEventParams.chooseSongPhoneBack);
                chooseSongActivity.showExitInterAd();
                return;
        }
    }
}
