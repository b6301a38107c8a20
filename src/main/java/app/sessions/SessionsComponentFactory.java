/*
 * Builds Firebase Sessions components for a component container: each instance keeps a selector
 * fixed at construction, and create passes the container to one of six static
 * FirebaseSessionsRegistrar methods picked by that selector, returning that method's result.
 */
package app.sessions;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactory implements ComponentFactory {
    public final int classId;

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Selectors 0 to 4 each map to one method; any other value, negative or large, falls
        // through to b.
        switch (this.classId) {
            case 0:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 1:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 2:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 3:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 4:
                return FirebaseSessionsRegistrar.a(componentContainer);
            default:
                return FirebaseSessionsRegistrar.b(componentContainer);
        }
    }

    public SessionsComponentFactory(int classId) {
        this.classId = classId;
    }
}
