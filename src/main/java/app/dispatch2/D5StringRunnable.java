/*
 * Holds a D5 object and a string, and when run, passes both to one of three static D5 methods
 * chosen by kind.
 */
package app.dispatch2;

import com.inmobi.media.D5;

public final class D5StringRunnable implements Runnable {
    public final int kind;
    public final D5 instance;
    public final String value;

    public D5StringRunnable(D5 renderView, String text, int kind) {
        this.kind = kind;
        this.instance = renderView;
        this.value = text;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.value;
        D5 renderView = this.instance;
        switch (i) {
            case 0:
                D5.c(renderView, str);
                return;
            case 1:
                D5.b(renderView, str);
                return;
            // Kinds other than 0 and 1 all reach D5.a, and the stored string is passed on exactly
            // as given.
            default:
                D5.a(renderView, str);
                return;
        }
    }
}
