/*
 * Carries an owner and a float; as gc.a_2 it forwards both with the s0_2 result to r0_2.k.
 */
package app.ads.callbacks;

import analytics.EventListener;

import com.applovin.impl.gc;
import com.applovin.impl.s0_2;

import util.ListenerEvent;

public final class FloatCallback implements gc.a_2, ListenerEvent {
    public final Object owner;
    public final float value;

    public FloatCallback(Object owner, float value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void a(Object result) {
        // The owner is typed Object, so a wrong owner fails only here, with ClassCastException.
        com.applovin.impl.r0_2.k((s0_2.a_2) owner, value, (s0_2) result);
    }

    /**
     * As ListenerEvent it only casts and null-checks the listener.
     */
    @Override
    public final void invoke(Object result) {
        ((EventListener) result).getClass();
    }
}
