/*
 * Binds a c7_2 object to an integer kind, so that one Runnable type can later call any of four
 * static c7_2 methods on that object, with the method chosen in run().
 */
package app.dispatch2;

import com.inmobi.media.c7_2;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final c7_2 instance;

    public ActionRunnable(c7_2 manager, int kind) {
        this.kind = kind;
        this.instance = manager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        c7_2 manager = this.instance;
        switch (i) {
            case 0:
                c7_2.a(manager);
                return;
            case 1:
                c7_2.d(manager);
                return;
            case 2:
                c7_2.b(manager);
                return;
            // Every kind other than 0, 1 or 2 lands here, negative values included.
            default:
                c7_2.e(manager);
                return;
        }
    }
}
