/*
 * A four-argument function object that builds a u5.u_2 from a file cache directory, an evictor and
 * a database provider.
 */
package ads;

public final class PlayerComponentFactory extends K9.k_2 implements J9.g_2 {
    public static final PlayerComponentFactory INSTANCE = new PlayerComponentFactory(4);

    public PlayerComponentFactory(int i) {
        super(i);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        FileCache fileCache = (FileCache) obj;
        VideoCachePolicy videoCachePolicy = (VideoCachePolicy) obj2;
        I4.a_2 databaseProvider = (I4.a_2) obj3;
        CacheListener cacheListener = (CacheListener) obj4;
        K9.j_2.e(fileCache, "fc");
        K9.j_2.e(videoCachePolicy, "vcp");
        K9.j_2.e(databaseProvider, "dp");
        K9.j_2.e(cacheListener, "c");
        return new u5.u_2(fileCache.cacheDir, new VideoCacheEvictor(videoCachePolicy.maxBytes, cacheListener), databaseProvider);
    }
}
