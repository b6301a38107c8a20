/*
 * Runnable that carries a D5 instance, a flag and a tag so that one of two static D5 methods can
 * run later. Mode 0 selects D5.b and any other mode selects D5.a, and each receives the same three
 * arguments in the same order.
 */
package app.dispatch2;

import com.inmobi.media.D5;

public final class BooleanDispatchRunnable implements Runnable {
    public final int mode;
    public final D5 target;
    public final boolean flag;
    public final String tag;

    public BooleanDispatchRunnable(D5 target, boolean flag, String tag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                D5.b(target, flag, tag);
                return;
            }

            default: {
                D5.a(target, flag, tag);
                return;
            }
        }
    }
}
