/*
 * Wraps a v8_2 object so that run() calls v8_2.a when kind is 0, or v8_2.b for any other kind.
 */
package app.dispatch2;

import com.inmobi.media.v8_2;

public final class V8TaskRunnable implements Runnable {
    public final int kind;
    public final v8_2 instance;

    public V8TaskRunnable(v8_2 videoViewProtocol, int kind) {
        this.kind = kind;
        this.instance = videoViewProtocol;
    }

    @Override
    public final void run() {
        int i = this.kind;
        v8_2 videoView = this.instance;
        switch (i) {
            case 0:
                v8_2.a(videoView);
                return;
            // Every nonzero kind falls here, including negative ones.
            default:
                v8_2.b(videoView);
                return;
        }
    }
}
