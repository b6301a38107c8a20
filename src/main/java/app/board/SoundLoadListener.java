/*
 * Counts each finished SoundPool load on the shared SoundLoader and reports progress to its
 * handler. Message 4 carries the completed percentage of keys. Message 2 follows once the count
 * equals the number of keys, which is also when SoundLoader.play starts playing sounds.
 */
package app.board;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;

import java.util.List;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundLoader loader;

    public SoundLoadListener(SoundLoader soundLoader) {
        this.loader = soundLoader;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        SoundLoader soundLoader = this.loader;
        // Loading progress as a percentage of all keys
        int i3 = (++soundLoader.loadedCount) * 100;
        List list = soundLoader.pianoKeys;
        // Integer division rounds down, so with 88 keys the 44th completion gives 4400 / 88 = 50,
        // and 100 appears only on the last load.
        Integer num = i3 / list.size();
        Handler playbackHandler = soundLoader.handler;
        playbackHandler.sendMessage(Message.obtain(playbackHandler, 4, num));
        if (soundLoader.loadedCount == list.size()) {
            playbackHandler.sendEmptyMessage(2);
        }
    }
}
