/*
 * Contract for a keyed cache: save strings with a callback, check and load entries, store index
 * flags, and read an entry's index.
 */
package ads;

import android.content.Context;

public interface CacheStore {
    void save(String key, String value, boolean flag, AppRequestCallback callback);
    boolean contains(String key);
    CacheEntry load(String key);
    void init(Context context);
    void store(String key, int index, boolean flag);
    int getIndex(CacheEntry cacheEntry);
}
