/*
 * Handles clicks on the choose-song screen's controls, with one listener per control chosen by
 * index. Index 0 logs a screen_go event and starts the exit interstitial. Indexes 1 and 2, and any
 * other value, each log a button_click event, store the chosen SongMode on the activity and swap
 * the fragment container to the matching list. The activity reference is checked for null on every
 * click before it is used.
 */
package app.actions;

import android.view.View;

import com.pririria.guitarinstrumenst.ui.activities.ChooseSongActivity;
import com.tech.libAds.utils.Tracking;

import app.ads.SongMode;
import app.songs.FreePlayFragment;
import app.songs.LessonFragment;
import app.songs.LessonListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseSongClickListener implements View.OnClickListener {
    public final int index;
    public final ChooseSongActivity activity;

    public ChooseSongClickListener(ChooseSongActivity chooseSongActivity, int index) {
        this.index = index;
        this.activity = chooseSongActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ChooseSongActivity chooseSongActivity = this.activity;
        switch (index) {
            case 0: {
                // Throws at once if the listener was built with a null activity, before any event
                // is logged.
                Intrinsics.checkNotNullParameter(chooseSongActivity, "this$0");
                Tracking.logEvent("screen_go", ScreenEventParams.chooseSongBackToGuitar);
                chooseSongActivity.showExitInterAd();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(chooseSongActivity, "this$0");
                Tracking.logEvent("button_click", ScreenEventParams.chooseSongLesson);
                // selectedMode is already set when showSelectedModeFragment and replaceFragment
                // run.
                chooseSongActivity.selectedMode = SongMode.LESSON;
                chooseSongActivity.showSelectedModeFragment();
                chooseSongActivity.replaceFragment(new LessonListFragment());
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(chooseSongActivity, "this$0");
                Tracking.logEvent("button_click", ScreenEventParams.chooseSongSong);
                chooseSongActivity.selectedMode = SongMode.SONG;
                chooseSongActivity.showSelectedModeFragment();
                chooseSongActivity.replaceFragment(new FreePlayFragment());
                return;
            }
            // Any index other than 0, 1 or 2 lands here; it selects RECORDINGS and shows a
            // LessonFragment.
            default: {
                Intrinsics.checkNotNullParameter(chooseSongActivity, "this$0");
                Tracking.logEvent("button_click", ScreenEventParams.chooseSongRecord);
                chooseSongActivity.selectedMode = SongMode.RECORDINGS;
                chooseSongActivity.showSelectedModeFragment();
                chooseSongActivity.replaceFragment(new LessonFragment());
                return;
            }
        }
    }
}
