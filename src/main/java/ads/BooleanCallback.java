/*
 * Single-method callback that receives the boolean outcome of an operation.
 */
package ads;

public interface BooleanCallback {
    void onResult(boolean result);
}
