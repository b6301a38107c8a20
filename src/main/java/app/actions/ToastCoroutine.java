/*
 * Runs a Kotlin coroutine body bound to a guitar screen, in a single step that shows a short toast
 * with that screen's ads_still_loading string.
 */
package app.actions;

import android.widget.Toast;

import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that shows a short toast on the guitar screen. */
public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuitarActivity activity;

    public ToastCoroutine(GuitarActivity guitarActivity, Continuation continuation) {
        // Arity two matches Function2: the first argument and the continuation.
        super(2, continuation);
        this.activity = guitarActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh instance bound to the same activity and the given continuation; obj is
        // not kept.
        return new ToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new copy rather than this instance, and returns Unit whatever
        // invokeSuspend produced.
        ToastCoroutine toastCoroutine = (ToastCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GuitarActivity guitarActivity = this.activity;
        // The body never suspends, so it finishes in one step.
        Toast.makeText(guitarActivity, guitarActivity.getString(R.string.ads_still_loading), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
