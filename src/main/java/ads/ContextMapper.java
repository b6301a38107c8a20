/*
 * A shared one-argument Kotlin function object that turns an Android Context into a new
 * ClickableWebView each time it is invoked.
 */
package ads;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** @suppress */
public final class ContextMapper extends Lambda implements Function1 {
    public static final ContextMapper instance = new ContextMapper(1);
    @Override
    public final Object invoke(Object context) {
        // A non-Context argument fails at this cast, and a null one is rejected by the check
        // before any view is built.
        Context it = (Context) context;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ClickableWebView(it);
    }
    public ContextMapper(int arity) {
        super(arity);
    }
}
