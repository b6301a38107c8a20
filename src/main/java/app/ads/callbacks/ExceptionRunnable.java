/*
 * Defers delivery of a stored exception to q1_2.a_2 until run(), with mode choosing between two
 * static methods.
 */
package app.ads.callbacks;

import com.applovin.impl.q1_2;

public final class ExceptionRunnable implements Runnable {
    public final int mode;
    public final q1_2.a_2 owner;
    public final Exception error;

    public ExceptionRunnable(q1_2.a_2 owner, Exception error, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Exception error = this.error;
        q1_2.a_2 owner = this.owner;
        // Mode 0 calls q1_2.a_2.f, and all other modes call q1_2.a_2.i with the same owner and
        // exception.
        switch (mode) {
            case 0:
                q1_2.a_2.f(owner, error);
                return;
            default:
                q1_2.a_2.i(owner, error);
                return;
        }
    }
}
