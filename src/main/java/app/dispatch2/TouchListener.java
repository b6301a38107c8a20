/*
 * Routes touch events on a view to one of four static x3_2 handlers chosen by kind, and passes
 * along the stored x3_2 object with the view and the event.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3_2;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final x3_2 arguments;

    public TouchListener(x3_2 args, int kind) {
        this.kind = kind;
        this.arguments = args;
    }

    /**
     * The handler's boolean result is returned unchanged, and Android treats true as meaning the
     * touch was consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        x3_2 args = this.arguments;
        switch (i) {
            case 0:
                return x3_2.a(args, view, motionEvent);
            case 1:
                return x3_2.c(args, view, motionEvent);
            case 2:
                return x3_2.b(args, view, motionEvent);
            // This branch covers every kind except 0, 1 and 2.
            default:
                return x3_2.d(args, view, motionEvent);
        }
    }
}
