/*
 * Enumerates three bridge kinds, each carrying a lowercase name that toString returns instead of
 * the constant name.
 */
package ads;

/** @suppress */
public enum BridgeType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");
    public final String bridgeName;
    BridgeType(String bridgeName) {
        this.bridgeName = bridgeName;
    }
    @Override
    public final String toString() {
        return this.bridgeName;
    }
}
