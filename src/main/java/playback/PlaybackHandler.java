package playback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.board.SoundLoader;
import listeners.PianoCallback;

/**
 * Hands the loader's messages to its callback on the given looper: 1 loading started, 4 percent
 * (obj is an Integer), 2 every sample loaded.
 */
public final class PlaybackHandler extends Handler {
    public final SoundLoader loader;

    public PlaybackHandler(SoundLoader loader, Looper looper) {
        super(looper);
        this.loader = loader;
    }

    @Override
    public void handleMessage(Message msg) {
        PianoCallback callback = loader.callback;
        if (callback == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                callback.onLoadStart();
                break;
            case 4:
                callback.onLoadProgress((Integer) msg.obj);
                break;
            case 2:
                callback.onLoadFinish();
                break;
        }
    }
}
