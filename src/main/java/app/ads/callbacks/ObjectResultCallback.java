/*
 * Holds a callback plus an mc and a td, and for each received result forwards all three with the
 * result to r0_2.G when kind is 0, T when kind is 1, and y for any other kind.
 */
package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.mc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.td;

public final class ObjectResultCallback implements gc.a_2 {


    public final int      kind;

    public final s0_2.a_2 callback;
    public final mc builder;
    public final td peek;

    public ObjectResultCallback(s0_2.a_2 cb, mc pr, td fu, int k) {
        kind       = k;
        callback   = cb;
        builder    = pr;
        peek       = fu;
    }

    @Override
    public void a(Object obj) {
        // The result is cast before the switch, so a result that is not an s0_2 fails whatever the
        // kind.
        s0_2 res = (s0_2) obj;

        switch (kind) {
            case 0:
                r0_2.G(callback, builder, peek,res);
                break;
            case 1:
                r0_2.T(callback, builder, peek,res);
                break;
            default:
                r0_2.y(callback, builder, peek,res);
                break;
        }

    }

}
