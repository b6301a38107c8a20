/*
 * Gesture listener that owns its detector and sets tapDetected to true on a single tap-up. Nothing
 * in this class clears the flag.
 */
package ads;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final GestureDetector gestureDetector;

    public boolean tapDetected;

    public TapGestureListener(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The detector reports back to this listener, so touch events passed to
        // gestureDetector.onTouchEvent reach onSingleTapUp.
        this.gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.tapDetected = true;
        // Returns the base result, which is false for SimpleOnGestureListener.
        return super.onSingleTapUp(e);
    }
}
