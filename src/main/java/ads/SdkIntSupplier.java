/*
 * No-argument function, shared through INSTANCE, that returns the device's API level
 * Build.VERSION.SDK_INT boxed as an Integer.
 */
package ads;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkIntSupplier extends Lambda implements Function0 {
    public static final SdkIntSupplier INSTANCE = new SdkIntSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Integer.valueOf(Build.VERSION.SDK_INT);
    }

    public SdkIntSupplier(int arity) {
        super(arity);
    }
}
