/*
 * Pairs an E0_2 object with a WeakReference so that run() passes both to C0_2.b when kind is 0, or
 * to C0_2.a otherwise.
 */
package app.dispatch2;

import com.inmobi.media.C0_2;
import com.inmobi.media.E0_2;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final int kind;
    public final E0_2 instance;
    /**
     * The reference is forwarded without being dereferenced here. Its referent may already have
     * been collected by the time run() executes.
     */
    public final WeakReference adRef;

    public WeakRefRunnable(E0_2 target, WeakReference ref, int kind) {
        this.kind = kind;
        this.instance = target;
        this.adRef = ref;
    }

    @Override
    public final void run() {
        int i = this.kind;
        WeakReference weakReference = this.adRef;
        E0_2 target = this.instance;
        switch (i) {
            case 0:
                C0_2.b(target, weakReference);
                return;
            default:
                C0_2.a(target, weakReference);
                return;
        }
    }
}
