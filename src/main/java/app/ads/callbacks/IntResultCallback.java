/*
 * Carries a callback and an integer index into a result handler. It forwards both, with the
 * received s0_2, to one of five r0_2 helpers: kinds 0 to 3 select k0, i0, J and z, and any other
 * value selects U.
 */
package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

public final class IntResultCallback implements gc.a_2 {

    public final int kind;
    public final s0_2.a_2 callback;
    public final int index;

    public IntResultCallback(s0_2.a_2 cb, int idx, int k) {
        kind     = k;
        callback = cb;
        index    = idx;
    }

    @Override
    public void a(Object obj) {
        switch (kind) {
            case 0:
                r0_2.k0       (callback, index, (s0_2) obj); break;
            case 1:
                r0_2.i0       (callback, index, (s0_2) obj); break;
            case 2:
                r0_2.J        (callback, index, (s0_2) obj); break;
            case 3:
                r0_2.z       (callback, index, (s0_2) obj); break;
            default:
                r0_2.U         (callback, index, (s0_2) obj); break;
        }
    }
}
