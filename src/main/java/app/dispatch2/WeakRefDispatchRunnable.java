/*
 * Runnable that passes its stored WeakReference to N7.b when mode is 0, or to N7.a otherwise.
 * Dereferencing, and handling the case where the referent has been cleared, are left to those
 * methods.
 */
package app.dispatch2;

import com.inmobi.media.N7;

import java.lang.ref.WeakReference;

public final class WeakRefDispatchRunnable implements Runnable {
    public final int mode;
    public final WeakReference ref;

    public WeakRefDispatchRunnable(int mode, WeakReference ref) {
        this.mode = mode;
        this.ref = ref;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                N7.b(ref);
                return;
            }
            default: {
                N7.a(ref);
                return;
            }
        }
    }
}
