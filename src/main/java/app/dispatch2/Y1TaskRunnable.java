/*
 * Wraps a y1_2 object so that run() calls one of five static single-argument y1_2 methods, chosen
 * by kind.
 */
package app.dispatch2;

import com.inmobi.media.y1_2;

public final class Y1TaskRunnable implements Runnable {
    public final int kind;
    public final y1_2 instance;

    public Y1TaskRunnable(y1_2 adBase, int kind) {
        this.kind = kind;
        this.instance = adBase;
    }

    @Override
    public final void run() {
        int i = this.kind;
        y1_2 adBase = this.instance;
        switch (i) {
            // The mapping is 0 to d, 1 to g, 2 to e and 3 to f. Every other kind, including
            // negatives, falls to c.
            case 0:
                y1_2.d(adBase);
                return;
            case 1:
                y1_2.g(adBase);
                return;
            case 2:
                y1_2.e(adBase);
                return;
            case 3:
                y1_2.f(adBase);
                return;
            default:
                y1_2.c(adBase);
                return;
        }
    }
}
