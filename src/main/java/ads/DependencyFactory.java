/*
 * A no-argument function whose shared INSTANCE returns a new TempFileUtils on every call; it holds
 * no state.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactory extends Lambda implements Function0 {
    public static final DependencyFactory INSTANCE = new DependencyFactory(0);

    public DependencyFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new TempFileUtils();
    }
}
