/*
 * A shared zero-argument Kotlin function that returns the single CreateViewFunction instance on
 * every call instead of creating a new one.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewFactoryProvider extends Lambda implements Function0 {
    public static final ViewFactoryProvider INSTANCE = new ViewFactoryProvider(0);

    public ViewFactoryProvider(int i) {
        super(i);
    }

    @Override public final Object invoke() {
        return CreateViewFunction.INSTANCE;
    }
}
