/*
 * Counts successful SoundPool loads in a counter shared by reference and runs the callback on the
 * load that brings it to exactly 66. A failed load sets a shared flag instead and is not counted.
 */
package app.ads;

import android.media.SoundPool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final Ref.IntRef loadedCount;
    public final Function0<Unit> allLoadedCallback;

    public SoundLoadListener(Ref.IntRef loadedCount, Function0<Unit> allLoadedCallback) {
        this.loadedCount = loadedCount;
        this.allLoadedCallback = allLoadedCallback;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // A non-zero status means this sound failed to load
        if (status != 0) {
            SoundBank.soundLoadFailed = true;
            return;
        }
        Ref.IntRef intRef = this.loadedCount;
        // Because a failure returns early, one failed sound keeps this listener from ever reaching
        // 66.
        int loaded = intRef.element + 1;
        intRef.element = loaded;
        // Fires once all 66 sounds have loaded
        if (loaded == 66) {
            this.allLoadedCallback.invoke();
        }
    }
}
