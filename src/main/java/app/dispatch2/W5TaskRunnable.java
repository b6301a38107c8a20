/*
 * Defers one of four single-argument static w5_2 calls on a stored w5_2 object, with the call
 * chosen by kind when run() executes.
 */
package app.dispatch2;

import com.inmobi.media.w5_2;

public final class W5TaskRunnable implements Runnable {
    public final int kind;
    public final w5_2 instance;

    public W5TaskRunnable(w5_2 adSessionState, int kind) {
        this.kind = kind;
        this.instance = adSessionState;
    }

    @Override
    public final void run() {
        int i = this.kind;
        w5_2 adSessionState = this.instance;
        switch (i) {
            case 0:
                w5_2.b(adSessionState);
                return;
            case 1:
                w5_2.c(adSessionState);
                return;
            case 2:
                w5_2.d(adSessionState);
                return;
            // Every kind other than 0, 1 or 2 reaches w5_2.e, negatives included.
            default:
                w5_2.e(adSessionState);
                return;
        }
    }
}
