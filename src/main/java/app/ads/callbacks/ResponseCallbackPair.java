/*
 * Implements gc.a_2 by holding an owner, an e9_2 and a p5_2, then forwarding them with the s0_2
 * result to one of two r0_2 methods.
 */
package app.ads.callbacks;

import com.applovin.impl.e9_2;
import com.applovin.impl.gc;
import com.applovin.impl.p5_2;
import com.applovin.impl.s0_2;

public final class ResponseCallbackPair implements gc.a_2 {
    public final int mode;
    public final s0_2.a_2 owner;
    public final e9_2 first;
    public final p5_2 second;

    public ResponseCallbackPair(s0_2.a_2 owner, e9_2 first, p5_2 second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object result) {
        int mode = this.mode;
        e9_2 first = this.first;
        s0_2.a_2 owner = this.owner;
        p5_2 second = this.second;
        s0_2 data = (s0_2) result;
        // Mode 0 calls r0_2.F, and all other values call r0_2.p with the same arguments.
        switch (mode) {
            case 0:
                com.applovin.impl.r0_2.F(owner, first, second, data);
                return;
            default:
                com.applovin.impl.r0_2.p(owner, first, second, data);
                return;
        }
    }
}
