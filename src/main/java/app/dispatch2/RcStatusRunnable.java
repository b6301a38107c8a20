/*
 * Pairs an rc object with an InMobiAdRequestStatus so that run() can pass both to rc.a for kind 0,
 * or to rc.b otherwise.
 */
package app.dispatch2;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc;

public final class RcStatusRunnable implements Runnable {
    public final int kind;
    public final rc instance;
    public final InMobiAdRequestStatus value;

    public RcStatusRunnable(rc rewardedStrategy, InMobiAdRequestStatus status, int kind) {
        this.kind = kind;
        this.instance = rewardedStrategy;
        this.value = status;
    }

    @Override
    public final void run() {
        int i = this.kind;
        InMobiAdRequestStatus inMobiAdRequestStatus = this.value;
        rc rewardedStrategy = this.instance;
        switch (i) {
            case 0:
                rc.a(rewardedStrategy, inMobiAdRequestStatus);
                return;
            // Any nonzero kind reaches rc.b. These overloads take the status, unlike the map and
            // no-argument overloads used elsewhere.
            default:
                rc.b(rewardedStrategy, inMobiAdRequestStatus);
                return;
        }
    }
}
