/*
 * Defers one of three single-argument static y5 calls on a stored y5 object, with the call chosen
 * by kind at run time.
 */
package app.dispatch2;

import com.inmobi.media.y5;

public final class Y5TaskRunnable implements Runnable {
    public final int kind;
    public final y5 instance;

    public Y5TaskRunnable(y5 interstitial, int kind) {
        this.kind = kind;
        this.instance = interstitial;
    }

    @Override
    public final void run() {
        int i = this.kind;
        y5 interstitial = this.instance;
        switch (i) {
            case 0:
                y5.z(interstitial);
                return;
            case 1:
                y5.A(interstitial);
                return;
            // Every kind except 0 and 1 reaches y5.x.
            default:
                y5.x(interstitial);
                return;
        }
    }
}
