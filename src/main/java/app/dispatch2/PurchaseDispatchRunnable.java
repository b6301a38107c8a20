/*
 * Runnable that hands its stored Kotlin no-argument function to one of three static callers: P_2.b
 * for mode 0, P_2.a for mode 1, or ContextUtilsKt.runBlock for any other mode. Whether and how the
 * function runs is left to the chosen method.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

import com.tech.libAds.utils.ContextUtilsKt;

public final class PurchaseDispatchRunnable implements Runnable {
    public final int mode;
    public final Function0 target;

    public PurchaseDispatchRunnable(int mode, Function0 target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                com.inmobi.media.P_2.b(target);
                return;
            }
            case 1: {
                com.inmobi.media.P_2.a(target);
                return;
            }
            default: {
                ContextUtilsKt.runBlock(target);
                return;
            }
        }
    }
}
