/*
 * Runnable that forwards its stored a0_2 target, start time, flag and oa_2 listener to a0_2.a. The
 * callback is cast to Activity in mode 0 or to View in any other mode, which selects the matching
 * overload. Storing the callback as KeyEvent.Callback lets one field hold either, since both
 * Activity and View implement that interface.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.a0_2;
import com.inmobi.media.oa_2;

public final class KeyEventDispatchRunnable implements Runnable {
    public final int mode;
    public final a0_2 target;
    public final KeyEvent.Callback callback;
    public final long startTime;
    public final boolean flag;

    public final oa_2 listener;

    public KeyEventDispatchRunnable(a0_2 target, KeyEvent.Callback callback, long startTime,
                                    boolean flag, oa_2 listener, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.startTime = startTime;
        this.flag = flag;

        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                a0_2.a(target, (Activity) callback, startTime, flag, listener);
                return;
            }
            default: {
                a0_2.a(target, (View) callback, startTime, flag, listener);
                return;
            }
        }
    }
}
