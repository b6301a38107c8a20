/*
 * Routes seek bar events to one of three targets chosen by kind. Kind 0 steers a note sequence in
 * GuitarActivity, kinds 1 and 2 seek its MediaPlayer, and any other value scrolls a PianoView. The
 * target is stored as a KeyEvent.Callback and cast on each event, so its runtime type must match
 * kind or a ClassCastException is thrown. For kind 0, pressing cancels the running job, user moves
 * record savedProgress, and releasing restarts playback from that point. For kinds 1 and 2,
 * isTracking stops PlaybackTicker from moving the bar during a drag.
 */
package app.actions;

import kotlinx.coroutines.Job;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.SeekBar;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.pririria.guitarinstrumenst.view.piano.view.PianoView;

import java.util.ArrayList;

import app.app.media.MediaHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the branch in every callback. Kinds 1 and 2 take identical paths in all three
     * callbacks.
     */
    public final int kind;

    public final KeyEvent.Callback target;

    public ProgressSeekListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                int i2 = i;
                boolean fromUser = z;
                // Only user drags are recorded, so setProgress calls made from code leave
                // savedProgress unchanged.
                if (fromUser) {
                    ((GuitarActivity) this.target).savedProgress = i2;
                    return;
                }
                return;
            case 1:
                int i4 = i;
                boolean fromUser2 = z;
                if (fromUser2) {
                    GuitarActivity guitarActivity = (GuitarActivity) this.target;
                    MediaHolder mediaHolder = guitarActivity.player;
                    if (mediaHolder != null) {
                        MediaPlayer mediaPlayer = mediaHolder.mediaPlayer;
                        if (mediaPlayer != null) {
                            // MediaPlayer.seekTo takes milliseconds, so the bar's value is used as
                            // a playback position in milliseconds.
                            mediaPlayer.seekTo(i4);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                int i6 = i;
                boolean fromUser3 = z;
                if (fromUser3) {
                    GuitarActivity guitarActivity2 = (GuitarActivity) this.target;
                    MediaHolder mediaHolder2 = guitarActivity2.player;
                    if (mediaHolder2 != null) {
                        MediaPlayer mediaPlayer3 = mediaHolder2.mediaPlayer;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.seekTo(i6);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                // Throws NullPointerException for a null seekBar. This PianoView branch is the
                // only one that checks it.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (z) {
                    PianoView pianoView = (PianoView) this.target;
                    pianoView.scrollToProgress(i);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                Job playbackCallback = ((GuitarActivity) this.target).currentJob;
                if (playbackCallback != null) {
                    // Cancelling stops the queued notes while the user picks a new spot. The
                    // reference itself is not cleared until release.
                    playbackCallback.cancel(null);
                }
                return;
            case 1:
                ((GuitarActivity) this.target).isTracking = true;
                return;
            case 2:
                ((GuitarActivity) this.target).isTracking = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                GuitarActivity guitarActivity = (GuitarActivity) this.target;
                if (guitarActivity.showPlayIcon) {
                    ArrayList list = guitarActivity.noteTicks;
                    int i2 = guitarActivity.savedProgress;
                    Intrinsics.checkNotNullParameter(list, "listA");
                    // Find the segment [list[k], list[k + 1]) that contains the saved progress.
                    int size = list.size() - 1;
                    // Stays -1 when no segment matches. It is only tested against -1 and is never
                    // passed on.
                    int i3 = -1;
                    int i4 = 0;
                    // size is one less than the list length, so a list of 0 or 1 ticks skips the
                    // loop and falls through to a full restart. With ticks [0, 500, 1200],
                    // progress 700 stops at k = 1, while 1200 matches nothing because each upper
                    // bound is excluded.
                    while (i4 < size) {
                        int intValue = ((Number) list.get(i4)).intValue();
                        int i5 = i4 + 1;
                        int intValue2 = ((Number) list.get(i5)).intValue();
                        if (intValue <= i2 && i2 < intValue2) {
                            i3 = i4;
                            break;
                        }
                        i4 = i5;
                    }
                    if (i3 != -1) {
                        guitarActivity.queueRemainingNotes();
                    } else {
                        // Before the first tick or at or past the last one, the old job is
                        // cancelled and cleared, and all of allItems is played from the start.
                        Job playbackCallback = guitarActivity.currentJob;
                        if (playbackCallback != null) {
                            playbackCallback.cancel(null);
                        }
                        guitarActivity.currentJob = null;
                        guitarActivity.playGroupedNotes(guitarActivity.allItems);
                    }
                    // Releasing exactly on lastNoteTick restarts the full sequence, even if
                    // queueRemainingNotes has already run above.
                    if (guitarActivity.savedProgress == guitarActivity.lastNoteTick) {
                        Job playbackCallback2 = guitarActivity.currentJob;
                        if (playbackCallback2 != null) {
                            playbackCallback2.cancel(null);
                        }
                        guitarActivity.currentJob = null;
                        guitarActivity.playGroupedNotes(guitarActivity.allItems);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((GuitarActivity) this.target).isTracking = false;
                return;
            case 2:
                ((GuitarActivity) this.target).isTracking = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
