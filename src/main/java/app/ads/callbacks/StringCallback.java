/*
 * Implements gc.a_2 by holding an owner and a name, then forwarding both with the s0_2 result to
 * r0_2.o or r0_2.u.
 */
package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.s0_2;

public final class StringCallback implements gc.a_2 {
    public final int mode;
    public final s0_2.a_2 owner;
    public final String name;

    public StringCallback(s0_2.a_2 owner, String name, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void a(Object result) {
        int mode = this.mode;
        s0_2.a_2 owner = this.owner;
        String name = this.name;
        s0_2 data = (s0_2) result;
        // Mode 0 selects r0_2.o, and every other value selects r0_2.u with the same arguments.
        switch (mode) {
            case 0:
                com.applovin.impl.r0_2.o(owner, name, data);
                return;
            default:
                com.applovin.impl.r0_2.u(owner, name, data);
                return;
        }
    }
}
