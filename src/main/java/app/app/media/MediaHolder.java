package app.app.media;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The guitar screen's song player: a MediaPlayer that tells callback when the song ends. */
public final class MediaHolder {
    public MediaPlayer mediaPlayer;
    public Function0<Unit> callback;

    /** A new player in place of any earlier one, which is released. */
    public void create() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(player -> {
            if (callback != null) {
                callback.invoke();
            }
        });
    }

    /** Loads the file at path; its duration is known once this returns. A file that can't be read leaves the player empty. */
    public void prepare(String path) {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
