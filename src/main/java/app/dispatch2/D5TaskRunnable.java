/*
 * Defers one of three single-argument D5 operations on a stored D5 object, with the operation
 * chosen by kind when run() executes.
 */
package app.dispatch2;

import com.inmobi.media.D5;

public final class D5TaskRunnable implements Runnable {
    public final int kind;
    public final D5 instance;

    public D5TaskRunnable(D5 renderView, int kind) {
        this.kind = kind;
        this.instance = renderView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        D5 renderView = this.instance;
        switch (i) {
            case 0:
                D5.b(renderView);
                return;
            case 1:
                D5.a(renderView);
                return;
            // This branch covers every kind except 0 and 1.
            default:
                D5.c(renderView);
                return;
        }
    }
}
