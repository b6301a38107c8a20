/*
 * Holds a callback, a flag and an index, and when a result arrives passes all three with the
 * result to r0_2.W for kind 0 or to r0_2.r for any other kind.
 */
package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

public final class FlagResultCallback implements gc.a_2 {

    public final boolean  flag;
    public final int      index;
    public final int      kind;

    public final s0_2.a_2 callback;

    public FlagResultCallback(s0_2.a_2 cb, boolean flg, int idx, int k) {
        kind     = k;
        callback = cb;
        flag     = flg;
        index    = idx;
    }

    @Override
    public void a(Object obj) {
        switch (kind) {
            case 0:
                r0_2.W(callback, flag, index, (s0_2) obj);
                break;
            default:
                r0_2.r(callback, flag, index, (s0_2) obj);
                break;
        }
    }
}
