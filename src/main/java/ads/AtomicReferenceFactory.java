/*
 * A no-argument function whose shared INSTANCE returns a new AtomicReference holding null on every
 * call, so each caller gets its own holder.
 */
package ads;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AtomicReferenceFactory extends Lambda implements Function0 {
    public static final AtomicReferenceFactory INSTANCE = new AtomicReferenceFactory(0);

    public AtomicReferenceFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new AtomicReference(null);
    }
}
