package databinder;

import android.util.SparseArray;

/** Data-binding BR ids of the app by number; the app declares only _all (0). */
public final class BrIdMap {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }

    private BrIdMap() {
    }
}
