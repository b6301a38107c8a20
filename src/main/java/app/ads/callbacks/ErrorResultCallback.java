/*
 * Serves two callback interfaces from one set of captured values. a() forwards all five values
 * together with the received result to r0_2.I. invoke() copies the a field of the object held in
 * first onto the received G4.v_2.
 */
package app.ads.callbacks;

import G4.v_2;

import com.applovin.impl.gc;
import com.applovin.impl.mc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.td;

import java.io.IOException;

public final class ErrorResultCallback implements gc.a_2, v5.k_2 {

    public final Object error;
    public final Object flag;
    /**
     * first holds a td for a() but a g5.s_2 for invoke(), so an instance works only through the
     * interface matching what was stored there, and the other method throws ClassCastException.
     */
    public final Object first;
    public final IOException second;
    public final boolean third;

    public ErrorResultCallback(Object a, Object b, Object c, IOException e, boolean d) {
        error = a;
        flag = b;
        first = c;
        second = e;
        third = d;
    }

    @Override
    public void a(Object obj) {

        s0_2.a_2 callback = (s0_2.a_2) error;
        mc a = (mc) flag;
        td b = (td) first;
        boolean c = (boolean) third;
        s0_2 acc = (s0_2) obj;

        r0_2.I(callback, a, b, (IOException) second, (boolean) c, acc);
    }

    @Override
    public void invoke(Object obj) {
        g5.s_2 b = (g5.s_2) first;
        v_2 a = (G4.v_2) obj;

        // getClass() throws NullPointerException on a null argument before the assignment is
        // reached.
        a.getClass();
        a.v = b.a;
    }

}
