/*
 * A no-argument function whose shared INSTANCE returns a new StateHolder on every call, so callers
 * never share one.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateFactory extends Lambda implements Function0 {
    public static final StateFactory INSTANCE = new StateFactory(0);

    public StateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new StateHolder();
    }
}
