package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

/**
 * Passes a callback, an index and a long value along with each received result to r0_2.V or
 * r0_2.Q. Which of the two is used is fixed by the constructor's parameter order, not by an
 * argument.
 */
public final class LongResultCallback implements gc.a_2 {

    public final long     value;

    public final int      kind;
    public final int      index;
    public final s0_2.a_2 callback;

    /**
     * The (int, long) order sets kind 1, so results go to Q; for example, new
     * LongResultCallback(cb, 3, 500L) later calls Q(cb, 3, 500, result). A call with two plain int
     * arguments fits both constructors equally and does not compile.
     */
    public LongResultCallback(s0_2.a_2 cb, int idx, long v) {
        kind     = 1;
        callback = cb;
        index    = idx;
        value = v;
    }

    public LongResultCallback(s0_2.a_2 cb, long v, int idx) {
        kind     = 0;
        callback = cb;
        value    = v;
        index    = idx;
    }

    @Override
    public void a(Object obj) {

        switch (kind) {
            case 0:
                r0_2.V(callback, index, value, (s0_2) obj);
                break;
            default:
                r0_2.Q(callback, index, value, (s0_2) obj);
                break;
        }

    }

}
