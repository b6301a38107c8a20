/*
 * Defers a call that takes an object and a byte, and chooses the static target method from the
 * kind when run() executes.
 */
package app.dispatch2;

import com.inmobi.media.ec;
import com.inmobi.media.n0_2;
import com.inmobi.media.o0_2;

public final class ByteTaskRunnable implements Runnable {
    public final int kind;
    /**
     * This field is typed Object because its class depends on the kind: it must be an ec for kind
     * 0 and an o0_2 for any other kind. A mismatch throws ClassCastException only when run()
     * executes.
     */
    public final Object instance;
    public final byte result;

    public ByteTaskRunnable(Object instance, byte result, int kind) {
        this.kind = kind;
        this.instance = instance;
        this.result = result;
    }

    @Override
    public final void run() {
        int i = this.kind;
        byte b = this.result;
        Object obj = this.instance;
        switch (i) {
            case 0:
                ec.a((ec) obj, b);
                return;
            default:
                n0_2.a((o0_2) obj, b);
                return;
        }
    }
}
