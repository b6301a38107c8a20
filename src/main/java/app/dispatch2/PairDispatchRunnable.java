/*
 * Runnable that passes the stored E0_2 target and ya_2 helper to E0_2.b when mode is 0, or to
 * E0_2.c for any other mode. Both values are fixed at construction and passed in the same order.
 */
package app.dispatch2;

import com.inmobi.media.E0_2;
import com.inmobi.media.ya_2;

public final class PairDispatchRunnable implements Runnable {
    public final int mode;
    public final E0_2 target;
    public final ya_2 helper;

    public PairDispatchRunnable(E0_2 target, ya_2 helper, int mode) {
        this.mode = mode;
        this.target = target;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                E0_2.b(target, helper);
                return;
            }

            default: {
                E0_2.c(target, helper);
                return;
            }
        }
    }
}
