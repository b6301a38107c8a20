/*
 * Returns the device's Android API level, read from Build.VERSION.SDK_INT and boxed as an Integer,
 * on every invoke.
 */
package ads;

import android.os.Build;

public final class SdkVersionProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider(0);

    @Override
    public final Object invoke() {
        return Integer.valueOf(Build.VERSION.SDK_INT);
    }

    public SdkVersionProvider(int i) {
        super(i);
    }
}
