/*
 * Receives each ValueAnimator frame and, by mode, forwards owner, view and the animator to N0_2.a
 * or N0_2.b, or in any other mode asks a parent view to redraw. The owner's expected type depends
 * on mode: s7_2 for 0 and 1, and L1.c_2 otherwise.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0_2;
import com.inmobi.media.s7_2;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object owner;
    public final View view;

    public AnimatorUpdateDispatcher(Object owner, View view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0: {
                N0_2.a((s7_2) owner, view, animator);
                return;
            }
            case 1: {
                N0_2.b((s7_2) owner, view, animator);
                return;
            }
            default: {
                ((View) ((h.S_2) ((L1.c_2) owner).b).m.getParent()).invalidate();
                return;
            }
        }
    }
}
