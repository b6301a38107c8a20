package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function whose shared INSTANCE returns a new AdSessionBuilder on each invoke call.
 */
public final class ObjectFactory2 extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return new AdSessionBuilder();
    }

    public static final ObjectFactory2 INSTANCE = new ObjectFactory2(0);

    public ObjectFactory2(int i) {
        super(i);
    }
}
