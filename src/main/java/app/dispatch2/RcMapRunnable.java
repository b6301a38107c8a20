/*
 * Defers a call that gives an rc object and a Map to rc.a when kind is 0, or to rc.b otherwise.
 */
package app.dispatch2;

import com.inmobi.media.rc;

import java.util.Map;

public final class RcMapRunnable implements Runnable {
    public final int kind;
    public final rc instance;
    /**
     * The map is passed on by reference, so any entries added to it before run() executes are seen
     * by the target.
     */
    public final Map params;

    public RcMapRunnable(rc rewardedStrategy, Map payload, int kind) {
        this.kind = kind;
        this.instance = rewardedStrategy;
        this.params = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Map map = this.params;
        rc rewardedStrategy = this.instance;
        switch (i) {
            case 0:
                rc.a(rewardedStrategy, map);
                return;
            default:
                rc.b(rewardedStrategy, map);
                return;
        }
    }
}
