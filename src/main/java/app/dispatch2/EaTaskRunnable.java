/*
 * Wraps an ea_2 object in a Runnable that calls ea_2.a when kind is 0 and ea_2.b for every other
 * kind.
 */
package app.dispatch2;

import com.inmobi.media.ea_2;

public final class EaTaskRunnable implements Runnable {
    public final int kind;
    public final ea_2 instance;

    public EaTaskRunnable(ea_2 adCache, int kind) {
        this.kind = kind;
        this.instance = adCache;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ea_2 adCache = this.instance;
        switch (i) {
            case 0:
                ea_2.a(adCache);
                return;
            // Every nonzero kind falls here, negatives included.
            default:
                ea_2.b(adCache);
                return;
        }
    }
}
