/*
 * Weak reference to any object, leaving the referent free for garbage collection.
 */
package ads;

import java.lang.ref.WeakReference;

public final class WeakObjectReference extends WeakReference {
    public WeakObjectReference(Object obj) {
        super(obj);
    }
}
