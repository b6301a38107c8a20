/*
 * Runnable forwarding a stored callback and Y9_2 data to V9_2.a for mode 0, Y9_2.a for mode 1, or
 * Y9_2.b for any other mode. The constructor takes data before target, but every call passes
 * target first.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;

import com.inmobi.media.V9_2;
import com.inmobi.media.Y9_2;

public final class ShowDispatchRunnable implements Runnable {
    public final int mode;
    public final Function1 target;
    public final Y9_2 data;

    public ShowDispatchRunnable(int mode, Y9_2 data, Function1 target) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                V9_2.a(target, data);
                return;
            }
            case 1: {
                Y9_2.a(target, data);
                return;
            }

            default: {
                Y9_2.b(target, data);
                return;
            }
        }
    }
}
