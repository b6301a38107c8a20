/*
 * Keeps cached spans in a lazily built ordered set with a running byte total. b adds a span and
 * then trims. c drops a span and subtracts its size. a evicts spans from the front of the set,
 * removing each from the cache and telling the callback to evict any download with the same URL.
 */
package ads;

import java.util.TreeSet;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LeastRecentlyUsedEvictor implements u5.g_2 {

    public final long maxSize;

    /**
     * Sum of span.d over the spans added through b, minus those removed through c.
     */
    public long currentSize;

    public final Lazy spans;

    public final UrlEvictionHandler evictUrlCallback;

    public final Function0 comparatorProvider;

    public LeastRecentlyUsedEvictor(long maxBytes, UrlEvictionHandler evictUrlCallback) {
        Function0 comparatorProvider = SpanComparatorProvider.INSTANCE;
        Intrinsics.checkNotNullParameter(evictUrlCallback, "evictUrlCallback");
        this.maxSize = maxBytes;
        this.evictUrlCallback = evictUrlCallback;
        this.comparatorProvider = comparatorProvider;
        this.spans = LazyKt.lazy(new DispatchingTask(this, 7));
    }

    // Removes the first spans until the required extra space fits within the maximum size.
    public final void a(u5.b_2 cache, long requiredSpace) {
        // Example: maxSize 100, currentSize 90, requiredSpace 20 gives 110 > 100, so the first
        // span is evicted. The loop also stops when the set is empty, so the total can stay above
        // maxSize.
        while (this.currentSize + requiredSpace > this.maxSize
                && !((TreeSet) this.spans.getValue()).isEmpty()) {
            u5.k_2 span = (u5.k_2) ((TreeSet) this.spans.getValue()).first();
            Object match = null;
            Logger2.debug("evictCache() - " + span.b, null);
            u5.u_2 ucacheLock = (u5.u_2) cache;
            // The removal runs while holding the cache object's monitor.
            synchronized (ucacheLock) {
                ucacheLock.k(span);
            }
            UrlEvictionHandler callback = this.evictUrlCallback;
            String url = span.b;
            Intrinsics.checkNotNullExpressionValue(url, "key");
            callback.getClass();

            // Linear scan of all downloads comparing each URI with the span key. Only the first
            // match is evicted, and with no match the span is still removed from the cache.
            for (Object element : DeviceUtils.readAll(callback.getDownloads())) {
                if (Intrinsics.areEqual(((DownloadWrapper) element).getUri(), url)) {
                    match = element;
                    break;
                }
            }

            DownloadWrapper download = (DownloadWrapper) match;
            if (download != null) {
                callback.evictDownload(download);
            }
        }

    }

    @Override
    public final void b(u5.b_2 cache, u5.k_2 span) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        ((TreeSet) this.spans.getValue()).add(span);
        // c subtracts the same span.d, so adding and then removing a span leaves the total
        // unchanged.
        this.currentSize += span.d;
        // A required space of 0 trims only until the current total itself fits within maxSize.
        this.a(cache, 0L);
    }

    @Override
    public final void c(u5.b_2 cache, u5.k_2 span) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(span, "span");
        ((TreeSet) this.spans.getValue()).remove(span);
        this.currentSize -= span.d;
    }
}
