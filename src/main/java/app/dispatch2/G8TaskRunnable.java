/*
 * Defers one of three single-argument static g8_2 calls on a stored g8_2 object, with the call
 * chosen by kind at run time.
 */
package app.dispatch2;

import com.inmobi.media.g8_2;

public final class G8TaskRunnable implements Runnable {
    public final int kind;
    public final g8_2 instance;

    public G8TaskRunnable(g8_2 sdkController, int kind) {
        this.kind = kind;
        this.instance = sdkController;
    }

    @Override
    public final void run() {
        int i = this.kind;
        g8_2 sdkController = this.instance;
        switch (i) {
            case 0:
                g8_2.B(sdkController);
                return;
            case 1:
                g8_2.A(sdkController);
                return;
            // Every kind except 0 and 1 lands on g8_2.y.
            default:
                g8_2.y(sdkController);
                return;
        }
    }
}
