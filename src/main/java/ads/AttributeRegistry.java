/*
 * Holds one static value built from AttributeListFactory.INSTANCE through Ga.a_2.o0.
 */
package ads;

public final class AttributeRegistry {
    public static final AttributeRegistry INSTANCE = new AttributeRegistry();
    public static final x9.m_2 attributes = Ga.a_2.o0(AttributeListFactory.INSTANCE);
}
