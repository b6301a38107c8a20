/*
 * Runs one of two self-repeating jobs for GuitarActivity, picked by taskId. Job 0 plays one
 * metronome click and reposts itself on metronomeHandler at the current bpm. Any other taskId
 * copies the MediaPlayer position into the seek bar and reposts itself on mainHandler every
 * second. Both branches repost the same instance on every run, so each loop continues for as long
 * as the handler keeps running it.
 */
package app.actions;

import android.media.MediaPlayer;

import com.pririria.guitarinstrumenst.databinding.GuitarBinding;
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;

import app.app.media.MediaHolder;
import app.core.SoundLoader;
import app.ads.SoundBank;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTicker implements Runnable {
    /**
     * Chosen at construction and never changed, so a given instance always runs the same branch.
     */
    public final int taskId;

    public final GuitarActivity activity;

    public PlaybackTicker(GuitarActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                GuitarActivity guitarActivity = activity;
                if (SoundBank.mSoundPool != null) {
                    // A stream id of 0 means no click has been played yet. Otherwise the previous
                    // click is stopped, so each click cuts off the one before it.
                    if (guitarActivity.metronomeStreamId != 0) {
                        SoundLoader.getSoundPool().stop(guitarActivity.metronomeStreamId);
                    }
                    // Plays sampleC at full left and right volume, priority 0, no loop and normal
                    // rate. The returned stream id is kept so the next tick can stop it.
                    guitarActivity.metronomeStreamId = SoundLoader.getSoundPool().play(SoundBank.sampleC, 1.0f, 1.0f, 0, 0, 1.0f);
                }
                int i = guitarActivity.bpm;
                // The delay is one beat in milliseconds, using integer division: bpm 120 gives 500
                // ms and bpm 7 gives 8571 ms. A bpm of 0 would divide by zero, so the tick reposts
                // with no delay instead.
                guitarActivity.metronomeHandler.postDelayed(this, i == 0 ? 0L : 60000L / i);
                return;
            default:
                GuitarActivity guitarActivity2 = activity;
                MediaHolder mediaHolder = guitarActivity2.player;
                if (mediaHolder != null) {
                    MediaPlayer mediaPlayer = mediaHolder.mediaPlayer;
                    // While isTracking is set by a drag, the bar is left alone so playback doesn't
                    // pull it back under the user's finger.
                    if (mediaPlayer != null && mediaPlayer.isPlaying() && !guitarActivity2.isTracking) {
                        GuitarBinding guitarBinding = guitarActivity2.binding;
                        if (guitarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            guitarBinding = null;
                        }
                        MediaHolder mediaHolder2 = guitarActivity2.player;
                        int position = 0;
                        if (mediaHolder2 != null) {
                            MediaPlayer mediaPlayer2 = mediaHolder2.mediaPlayer;
                            if (mediaPlayer2 != null) {
                                position = mediaPlayer2.getCurrentPosition();
                            }
                        }
                        guitarBinding.seekBar.setProgress(position);
                    }
                }
                // Reposted even when nothing is playing, so updates resume by themselves once
                // playback starts.
                guitarActivity2.mainHandler.postDelayed(this, 1000L);
                return;
        }
    }
}
