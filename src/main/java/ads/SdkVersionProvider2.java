/*
 * Zero-argument function returning the device API level from Build.VERSION.SDK_INT, boxed as an
 * Integer. INSTANCE is one shared object.
 */
package ads;

import android.os.Build;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkVersionProvider2 extends Lambda implements Function0 {
    public static final SdkVersionProvider2 INSTANCE = new SdkVersionProvider2(0);

    @Override
    public final Object invoke() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Arity 0 matches Function0, since invoke takes no arguments.
     */
    public SdkVersionProvider2(int arity) {
        super(arity);
    }
}
