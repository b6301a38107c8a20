/*
 * Receives a result object and forwards it with the captured callback to one of seven r0_2 helpers
 * chosen by kind; kinds 0 to 5 each map to their own helper, and any other value maps to Y.
 */
package app.ads.callbacks;

import com.applovin.impl.gc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

public final class DispatchResultCallback implements gc.a_2 {

    public final int kind;
    public final s0_2.a_2 callback;

    public DispatchResultCallback(s0_2.a_2 cb, int k) {
        kind     = k;
        callback = cb;
    }

    @Override
    public void a(Object obj) {
        // The cast runs before the switch, so a result that is not an s0_2 throws
        // ClassCastException for every kind.
        s0_2 res = (s0_2) obj;
        switch (kind) {
            case 0:
                r0_2.h(callback, res);
                break;
            case 1:
                r0_2.b0(callback, res);
                break;
            case 2:
                r0_2.K(callback,res);
                break;
            case 3:
                r0_2.S(callback,res);
                break;
            case 4:
                r0_2.B(callback,res);
                break;
            case 5:
                r0_2.E(callback,res);
                break;
            default:
                r0_2.Y(callback,res);
                break;
        }
    }
}
