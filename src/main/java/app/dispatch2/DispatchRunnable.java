/*
 * Runnable holding a D5 instance and two strings, which run passes to one of five static D5
 * methods chosen by mode: 0 goes to d, 1 to e, 2 to b, 3 to a, and any other value to c. All five
 * calls use the same argument order: target, then arg1, then arg2.
 */
package app.dispatch2;

import com.inmobi.media.D5;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final D5 target;
    public final String arg1;
    public final String arg2;

    public DispatchRunnable(D5 target, String arg1, String arg2, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                D5.d(target, arg1, arg2);
                return;
            }
            case 1: {
                D5.e(target, arg1, arg2);
                return;
            }
            case 2: {
                D5.b(target, arg1, arg2);
                return;
            }
            case 3: {
                D5.a(target, arg1, arg2);
                return;
            }

            default: {
                D5.c(target, arg1, arg2);
                return;
            }
        }
    }
}
