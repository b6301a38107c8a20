/*
 * A no-argument function whose shared INSTANCE returns a new AtomicInteger, starting at zero, on
 * every call, so each caller gets its own counter.
 */
package ads;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The arity of 0 matches invoke taking no arguments.
 */
public final class AtomicIntegerFactory extends Lambda implements Function0 {
    public static final AtomicIntegerFactory INSTANCE = new AtomicIntegerFactory(0);

    public AtomicIntegerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new AtomicInteger();
    }
}
