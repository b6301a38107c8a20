package app.board;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Looper;

import playback.PlaybackHandler;

import keys.KeySample;
import listeners.PianoCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SoundLoader {
    public PianoCallback callback;
    public final Context context;
    public final ExecutorService executor;
    public final PlaybackHandler handler;
    public int loadedCount;
    public final List pianoKeys;
    public final SoundPool soundPool;
    public final float volume;
    public final Integer maxStreams;

    public SoundLoader(Context context, ArrayList arrayList, PianoCallback pianoCallback, Integer num) {
        this.context = context;
        this.pianoKeys = arrayList;
        this.callback = pianoCallback;
        this.maxStreams = num;
        this.executor = Executors.newCachedThreadPool();
        Looper mainLooper = context.getMainLooper();
        this.handler = new PlaybackHandler(this, mainLooper);
        // Content type 2 and usage 1 are AudioAttributes CONTENT_TYPE_MUSIC and USAGE_MEDIA.
        AudioAttributes build = new AudioAttributes.Builder().setContentType(2).setUsage(1).build();
        // When no stream count is given, up to 10 sounds can play at once.
        SoundPool build2 = new SoundPool.Builder().setMaxStreams(num != null ? num.intValue() : 10).setAudioAttributes(build).build();
        this.soundPool = build2;
        this.volume = 1.0f;
        // The listener is attached before the load task is queued, so no completion callback can
        // arrive without it.
        build2.setOnLoadCompleteListener(new SoundLoadListener(this));
        // Load all key samples off the main thread
        this.executor.execute(new SoundTask(this, 0));
    }

    /**
     * Plays a key's sample once every key has loaded and the key has a sound id; before that the
     * touch plays nothing.
     */
    public void play(KeySample key) {
        if (loadedCount == pianoKeys.size() && key.soundId != null) {
            soundPool.play(key.soundId, volume, volume, 1, 0, 1.0f);
        }
    }

    /** Frees the pool and the loading thread; no progress reaches the callback afterwards. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        callback = null;
        executor.shutdownNow();
        soundPool.release();
    }
}
