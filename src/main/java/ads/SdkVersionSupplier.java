/*
 * Shared no-argument function that returns Build.VERSION.SDK_INT, the running device's API level,
 * boxed as an Integer on each invoke.
 */
package ads;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkVersionSupplier extends Lambda implements Function0 {
    public static final SdkVersionSupplier INSTANCE = new SdkVersionSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Integer.valueOf(Build.VERSION.SDK_INT);
    }

    public SdkVersionSupplier(int arity) {
        super(arity);
    }
}
