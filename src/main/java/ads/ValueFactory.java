/*
 * Shared singleton factory whose invoke returns a new, separate FlowHolder on every call.
 */
package ads;

public final class ValueFactory extends K9.k_2 implements J9.a_2 {
    public static final ValueFactory INSTANCE = new ValueFactory(0);

    @Override
    public final Object invoke() {
        return new FlowHolder();
    }

    public ValueFactory(int i) {
        super(i);
    }
}
