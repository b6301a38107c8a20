/*
 * Wraps an rc object so that run() calls one of three static single-argument rc methods, chosen by
 * kind.
 */
package app.dispatch2;

import com.inmobi.media.rc;

public final class RcRunnable implements Runnable {
    public final int kind;
    public final rc instance;

    public RcRunnable(rc rewardedStrategy, int kind) {
        this.kind = kind;
        this.instance = rewardedStrategy;
    }

    @Override
    public final void run() {
        int i = this.kind;
        rc rewardedStrategy = this.instance;
        switch (i) {
            case 0:
                rc.c(rewardedStrategy);
                return;
            case 1:
                rc.b(rewardedStrategy);
                return;
            // Every kind other than 0 and 1 falls through to rc.a.
            default:
                rc.a(rewardedStrategy);
                return;
        }
    }
}
