/*
 * Wraps AdUtils.cacheDataSourceFactory as a two-argument function object whose invoke builds a
 * factory from a cache and an HTTP source factory.
 */
package ads;

public final class CacheDataSourceFactoryReference extends K9.i_2 implements J9.e_2 {
    public static final CacheDataSourceFactoryReference INSTANCE = new CacheDataSourceFactoryReference(2, AdUtils.class, "cacheDataSourceFactory", "cacheDataSourceFactory(Lcom/google/android/exoplayer2/upstream/cache/Cache;Lcom/google/android/exoplayer2/upstream/HttpDataSource$Factory;)Lcom/google/android/exoplayer2/upstream/cache/CacheDataSource$Factory;", 1);

    public CacheDataSourceFactoryReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u5.b_2 cache = (u5.b_2) obj;
        t5.w_2 httpFactory = (t5.w_2) obj2;
        K9.j_2.e(cache, "p0");
        K9.j_2.e(httpFactory, "p1");
        u5.e_2 factory = new u5.e_2();
        factory.a = cache;
        factory.e = httpFactory;
        factory.c = null;
        factory.d = true;
        return factory;
    }
}
