/*
 * Captures a tag, a boolean, an N4_2 and an L1_2 so that run() can pass all four, in that order,
 * to h2_2.a for kind 0 or to h2_2.b for other kinds.
 */
package app.dispatch2;

import com.inmobi.media.L1_2;
import com.inmobi.media.N4_2;
import com.inmobi.media.h2_2;

public final class H2Runnable implements Runnable {
    public final int kind;
    public final String tag;
    /**
     * This value is forwarded without being inspected. Only kind decides which h2_2 method runs.
     */
    public final boolean status;
    public final N4_2 wrapper;
    public final L1_2 adListener;

    /**
     * Kind comes last here, after the four values that are forwarded in the same order they are
     * given.
     */
    public H2Runnable(String tag, boolean status, N4_2 adUnitWrapper, L1_2 adListener, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.status = status;
        this.wrapper = adUnitWrapper;
        this.adListener = adListener;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean status = this.status;
        String str = this.tag;
        L1_2 listener = this.adListener;
        N4_2 adUnitWrapper = this.wrapper;
        switch (i) {
            case 0:
                h2_2.a(str, status, adUnitWrapper, listener);
                return;
            default:
                h2_2.b(str, status, adUnitWrapper, listener);
                return;
        }
    }
}
