/*
 * A Function0 that does nothing and returns Unit. NO_OP is one shared instance for places that
 * need a callback but no action.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction NO_OP = new NoOpAction(0);

    /**
     * The int is passed to Lambda as the function's arity.
     */
    public NoOpAction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
