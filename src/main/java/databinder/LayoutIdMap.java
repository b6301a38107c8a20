package databinder;

import java.util.HashMap;

/** Data-binding layout ids of the app by tag; the app's own layouts use view binding, so it is empty. */
public final class LayoutIdMap {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    private LayoutIdMap() {
    }
}
