/*
 * Receives the result code of a PixelCopy request and passes it to the static C9_2.a, along with
 * the stored v_2 and C9_2 objects.
 */
package app.dispatch2;

import K9.v_2;

import android.view.PixelCopy;

import com.inmobi.media.C9_2;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final v_2 isSuccess;
    public final C9_2 callback;

    public PixelCopyListener(v_2 isSuccess, C9_2 callback) {
        this.isSuccess = isSuccess;
        this.callback = callback;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        C9_2.a(this.isSuccess, this.callback, i);
    }
}
