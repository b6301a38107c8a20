/*
 * Wraps a ya_2 object so that run() calls ya_2.b for kind 0 and ya_2.a otherwise.
 */
package app.dispatch2;

import com.inmobi.media.ya_2;

public final class YaTaskRunnable implements Runnable {
    public final int kind;
    public final ya_2 instance;

    /**
     * The kind is the first parameter here, unlike the sibling wrappers that take it last.
     */
    public YaTaskRunnable(int kind, ya_2 adBase) {
        this.kind = kind;
        this.instance = adBase;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ya_2 adBase = this.instance;
        switch (i) {
            case 0:
                ya_2.b(adBase);
                return;
            default:
                ya_2.a(adBase);
                return;
        }
    }
}
