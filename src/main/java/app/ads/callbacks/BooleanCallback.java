/*
 * Implements gc.a_2 by holding an owner and a flag, then passing both with the delivered result to
 * one of four static methods of r0_2 chosen by mode.
 */
package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.s0_2;

public final class BooleanCallback implements gc.a_2 {
    public final int mode;
    public final s0_2.a_2 owner;
    public final boolean flag;

    public BooleanCallback(s0_2.a_2 owner, boolean flag, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void a(Object result) {
        int mode = this.mode;
        s0_2.a_2 owner = this.owner;
        boolean flag = this.flag;
        // The result must be an s0_2; any other type throws ClassCastException before dispatch.
        s0_2 data = (s0_2) result;
        // Modes 0, 1 and 2 have fixed targets; every other value reaches r0_2.a0.
        switch (mode) {
            case 0:
                com.applovin.impl.r0_2.Z(owner, flag, data);
                return;
            case 1:
                com.applovin.impl.r0_2.c0(owner, flag, data);
                return;
            case 2:
                com.applovin.impl.r0_2.q(owner, flag, data);
                return;
            default:
                com.applovin.impl.r0_2.a0(owner, flag, data);
                return;
        }
    }
}
