/*
 * Implements gc.a_2 by storing an owner, a tag and two timestamps, then forwarding them with the
 * s0_2 result to r0_2.R or r0_2.i.
 */
package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.s0_2;

public final class ResponseCallback implements gc.a_2 {
    public final int mode;
    public final s0_2.a_2 owner;
    public final String tag;
    public final long startTime;
    public final long endTime;

    public ResponseCallback(s0_2.a_2 owner, String tag, long startTime, long endTime, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void a(Object result) {
        // Mode 0 goes to r0_2.R and every other value goes to r0_2.i. Both branches pass the same
        // arguments in the same order, so only the target differs.
        switch (mode) {
            case 0:
                {
                    // The start time is passed before the end time, in the order they were stored.
                    s0_2 data = (s0_2) result;
                    s0_2.a_2 owner = this.owner;
                    long endTime = this.endTime;
                    com.applovin.impl.r0_2.R(owner, tag, startTime, endTime, data);
                    return;
                }
            default:
                {
                    s0_2 data = (s0_2) result;
                    s0_2.a_2 owner = this.owner;
                    long endTime = this.endTime;
                    com.applovin.impl.r0_2.i(owner, tag, startTime, endTime, data);
                    return;
                }
        }
    }
}
