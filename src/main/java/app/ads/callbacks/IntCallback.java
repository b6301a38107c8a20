/*
 * Holds an owner and two ints. As gc.a_2 it passes the owner, mode, value and s0_2 result to
 * r0_2.j, and as ListenerEvent it only casts and null-checks the listener.
 */
package app.ads.callbacks;

import analytics.EventListener;

import com.applovin.impl.gc;
import com.applovin.impl.s0_2;

import util.ListenerEvent;

public final class IntCallback implements gc.a_2, ListenerEvent {
    public final Object owner;
    public final int mode;
    public final int value;

    /**
     * Here mode selects no branch; it is passed unchanged as the first integer argument to r0_2.j.
     */
    public IntCallback(Object owner, int mode, int value) {
        this.owner = owner;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void a(Object result) {
        s0_2.a_2 owner = (s0_2.a_2) this.owner;
        int value = this.value;
        s0_2 data = (s0_2) result;
        com.applovin.impl.r0_2.j(owner, mode, value, data);
    }

    @Override
    public final void invoke(Object result) {
        ((EventListener) result).getClass();
    }
}
