/*
 * Runnable that applies one static method to its stored E0_2 target: E0_2.d for mode 0, x0_2.b for
 * mode 1, or x0_2.a for any other mode. Two of the three paths therefore go through x0_2 rather
 * than E0_2.
 */
package app.dispatch2;

import com.inmobi.media.E0_2;
import com.inmobi.media.x0_2;

public final class SingleArgDispatchRunnable implements Runnable {
    public final int mode;
    public final E0_2 target;

    public SingleArgDispatchRunnable(E0_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                E0_2.d(target);
                return;
            }
            case 1: {
                x0_2.b(target);
                return;
            }
            default: {
                x0_2.a(target);
                return;
            }
        }
    }
}
