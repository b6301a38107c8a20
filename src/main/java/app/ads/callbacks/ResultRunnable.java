/*
 * Defers a single call on a qr instance until run(), with mode choosing qr.b for 0 and qr.f for
 * every other value.
 */
package app.ads.callbacks;

import com.applovin.impl.qr;

public final class ResultRunnable implements Runnable {
    public final int mode;
    public final qr owner;

    public ResultRunnable(qr owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        qr owner = this.owner;
        switch (mode) {
            case 0:
                qr.b(owner);
                return;
            default:
                qr.f(owner);
                return;
        }
    }
}
