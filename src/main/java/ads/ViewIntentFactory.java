/*
 * Zero-argument Kotlin function, shared as INSTANCE, that returns a new Intent with the standard
 * VIEW action on every call, so callers may mutate the result freely.
 */
package ads;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class ViewIntentFactory extends Lambda implements Function0 {

    public static final /* synthetic */ ViewIntentFactory INSTANCE = new ViewIntentFactory(0);

    public /* synthetic */ ViewIntentFactory(int i) {
        super(i);
    }

    public Object invoke() {
        return new Intent("android.intent.action.VIEW");
    }
}
