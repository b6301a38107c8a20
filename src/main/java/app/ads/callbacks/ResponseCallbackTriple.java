/*
 * Implements gc.a_2 by holding an owner and an m5_2 argument, then forwarding both with the s0_2
 * result to one of four r0_2 methods chosen by mode.
 */
package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.m5_2;
import com.applovin.impl.s0_2;

public final class ResponseCallbackTriple implements gc.a_2 {
    public final int mode;
    public final s0_2.a_2 owner;
    public final m5_2 argument;

    /**
     * Unlike the sibling callbacks, this constructor takes mode as its second parameter, before
     * the argument.
     */
    public ResponseCallbackTriple(s0_2.a_2 owner, int mode, m5_2 argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void a(Object result) {
        int mode = this.mode;
        s0_2.a_2 owner = this.owner;
        m5_2 argument = this.argument;
        s0_2 data = (s0_2) result;
        // Modes 0, 1 and 2 map to v, X and H; any other value reaches L.
        switch (mode) {
            case 0:
                com.applovin.impl.r0_2.v(owner, argument, data);
                return;
            case 1:
                com.applovin.impl.r0_2.X(owner, argument, data);
                return;
            case 2:
                com.applovin.impl.r0_2.H(owner, argument, data);
                return;
            default:
                com.applovin.impl.r0_2.L(owner, argument, data);
                return;
        }
    }
}
