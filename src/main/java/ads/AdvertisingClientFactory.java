/*
 * One-argument function that builds a new AdvertisingIdClient for the Context passed in. The
 * shared INSTANCE is created with arity 1.
 */
package ads;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvertisingClientFactory extends Lambda implements Function1 {
    public static final AdvertisingClientFactory INSTANCE = new AdvertisingClientFactory(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Context argument fails this cast, and a null one fails the check that follows.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "c");
        return new AdvertisingIdClient(context);
    }

    public AdvertisingClientFactory(int arity) {
        super(arity);
    }
}
