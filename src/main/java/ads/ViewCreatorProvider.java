/*
 * Zero-argument function whose shared INSTANCE always returns ViewCreator.INSTANCE, so every
 * caller gets the same view-creation function.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewCreatorProvider extends Lambda implements
        Function0 {

    public static final ViewCreatorProvider INSTANCE = new ViewCreatorProvider(0);

    @Override
    public Object invoke() {
        ViewCreator viewCreator = ViewCreator.INSTANCE;
        return viewCreator;
    }

    public ViewCreatorProvider(int i) {
        super(i);
    }
}
