package audio;

import android.media.SoundPool;

import app.core.SoundLoader;

/** The drum pads' pool: the one DrumActivity loads into SoundBank.mSoundPoolDrum. */
public final class SoundPlayer {
    private SoundPlayer() {
    }

    public static SoundPool getSoundPool() {
        return SoundLoader.getDrumSoundPool();
    }
}
