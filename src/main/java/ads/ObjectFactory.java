/*
 * No-argument function that returns a new BridgeRegistry on every call; INSTANCE is the shared
 * function object.
 */
package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObjectFactory extends Lambda implements Function0 {
    public static final ObjectFactory INSTANCE = new ObjectFactory(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new BridgeRegistry();
    }

    public ObjectFactory(int arity) {
        super(arity);
    }
}
