/*
 * Supplies a new SharedState on every invoke.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedStateFactory extends Lambda implements Function0 {
    /**
     * One shared instance suffices because it holds no state.
     */
    public static final SharedStateFactory INSTANCE = new SharedStateFactory(0);

    @Override
    public final Object invoke() {
        return new SharedState();
    }

    public SharedStateFactory(int arity) {
        super(arity);
    }
}
