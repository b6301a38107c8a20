/*
 * Defers a call on q1_2.a_2 with one m5_2 argument until run(), choosing between two static
 * targets by mode.
 */
package app.ads.callbacks;

import com.applovin.impl.m5_2;
import com.applovin.impl.q1_2;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final q1_2.a_2 owner;
    public final m5_2 argument;

    public DispatchRunnable(q1_2.a_2 owner, m5_2 argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        m5_2 argument = this.argument;
        q1_2.a_2 owner = this.owner;
        // Only mode 0 reaches q1_2.a_2.j; every other value, negatives included, goes to
        // q1_2.a_2.b.
        switch (mode) {
            case 0:
                q1_2.a_2.j(owner, argument);
                return;
            default:
                q1_2.a_2.b(owner, argument);
                return;
        }
    }
}
