/*
 * Two-argument Kotlin function, shared as INSTANCE, that orders two u5.k_2 values by their long
 * field h, smallest first, and hands ties to first.a(second).
 */
package ads;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CacheSpanComparator extends FunctionReferenceImpl implements Function2 {

	public static final /* synthetic */ CacheSpanComparator INSTANCE = new CacheSpanComparator(2, OmSession.class, "compare",
	                                                                                           "compare(Lcom/google/android/exoplayer2/upstream/cache/CacheSpan;Lcom/google/android/exoplayer2/upstream/cache/CacheSpan;)I", 1);

	public Object invoke(Object obj, Object obj2) {
		u5.k_2 first = (u5.k_2) obj;
		u5.k_2 second = (u5.k_2) obj2;
		Intrinsics.checkNotNullParameter(first, "p0");
		Intrinsics.checkNotNullParameter(second, "p1");
		long j = first.h;
		long j2 = second.h;
		// Example: h of 100 and 250 gives -1, and 250 and 100 gives 1. Comparing with < instead of
		// returning the long difference avoids narrowing it to an int, where a large gap could
		// flip the sign.
		return j - j2 == 0 ? first.a(second) : j < j2 ? -1 : 1;
	}

	public /* synthetic */ CacheSpanComparator(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}
}
