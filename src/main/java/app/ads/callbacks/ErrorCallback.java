/*
 * Implements gc.a_2 by holding an owner and an exception, then passing both with the arriving
 * result to one of four static methods of r0_2 chosen by mode.
 */
package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.s0_2;

public final class ErrorCallback implements gc.a_2 {
    public final int mode;
    public final s0_2.a_2 owner;
    public final Exception error;

    public ErrorCallback(s0_2.a_2 owner, Exception error, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void a(Object result) {
        int mode = this.mode;
        s0_2.a_2 owner = this.owner;
        Exception error = this.error;
        // The delivered result must be an s0_2, or the cast throws before any target is called.
        s0_2 data = (s0_2) result;
        // Modes 0 to 2 have fixed targets; any other value reaches r0_2.m.
        switch (mode) {
            case 0:
                com.applovin.impl.r0_2.A(owner, error, data);
                return;
            case 1:
                com.applovin.impl.r0_2.d0(owner, error, data);
                return;
            case 2:
                com.applovin.impl.r0_2.s(owner, error, data);
                return;
            default:
                com.applovin.impl.r0_2.m(owner, error, data);
                return;
        }
    }
}
