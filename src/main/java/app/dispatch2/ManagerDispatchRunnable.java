/*
 * Runnable that calls one static M5 method on its stored M5 instance when run: mode 0 calls c,
 * mode 1 calls a, and any other mode calls b. Nothing is returned, and exceptions are not caught.
 */
package app.dispatch2;

import com.inmobi.media.M5;

public final class ManagerDispatchRunnable implements Runnable {
    public final int mode;
    public final M5 target;

    public ManagerDispatchRunnable(M5 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                M5.c(target);
                return;
            }
            case 1: {
                M5.a(target);
                return;
            }
            default: {
                M5.b(target);
                return;
            }
        }
    }
}
