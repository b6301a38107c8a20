/*
 * Serves two callback interfaces from three untyped slots. The two-argument a forwards a request
 * and response to b0_2.d or c0_2.d by mode, and the one-argument a forwards the slots with an s0_2
 * result to r0_2.M.
 */
package app.ads.callbacks;

import com.applovin.impl.cc;
import com.applovin.impl.dc;
import com.applovin.impl.gc;
import com.applovin.impl.kb;
import com.applovin.impl.po;
import com.applovin.impl.s0_2;
import com.applovin.impl.to;

import java.util.List;

public final class MultiCallback implements dc.a_2, gc.a_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes mode at 1, so the request-response path always uses c0_2.d with the list as second.
     */
    public MultiCallback(com.applovin.impl.c0_2 first, List second, com.applovin.impl.sdk.j_2 third) {
        mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void a(kb request, cc response) {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Mode 0 expects first as b0_2, second as z_2 and third as j_2, and it passes third before
        // second, unlike the c0_2 call, where second is the List.
        switch (mode) {
            case 0:
                com.applovin.impl.b0_2.d((com.applovin.impl.b0_2) first, (com.applovin.impl.sdk.j_2) third,
                        (com.applovin.impl.z_2) second, request, response);
                return;
            default:
                com.applovin.impl.c0_2.d((com.applovin.impl.c0_2) first, (List) second, (com.applovin.impl.sdk.j_2) third, request, response);
                return;
        }
    }

    /**
     * The parameter order puts third before mode. For r0_2.M, the slots must hold an s0_2.a_2, a
     * to and a po in first, second and third.
     */
    public MultiCallback(Object first, Object third, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void a(Object result) {
        com.applovin.impl.r0_2.M((s0_2.a_2) first, (po) third, (to) second, (s0_2) result);
    }
}
