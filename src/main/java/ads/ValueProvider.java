/*
 * Supplies a string value on demand and exposes AttributeRegistry.INSTANCE as a shared default.
 */
package ads;

public interface ValueProvider {
    public static final AttributeRegistry DEFAULT = AttributeRegistry.INSTANCE;

    String getValue();
}
