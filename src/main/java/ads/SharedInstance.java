/*
 * Exposes one eagerly created shared instance; the class holds no other state or behavior.
 */
package ads;

/** @suppress */
public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();
}
