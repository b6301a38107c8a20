/*
 * Kotlin one-argument function, shared as INSTANCE, that builds a java.net.URL from a String.
 */
package ads;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UrlFactory extends FunctionReferenceImpl implements Function1 {

    public static final /* synthetic */ UrlFactory INSTANCE = new UrlFactory(1, URL.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    public /* synthetic */ UrlFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    public Object invoke(Object obj) {
        try {
            return new URL((String) obj);
        } catch (MalformedURLException e) {
            // MalformedURLException leaves invoke unwrapped even though Function1.invoke declares
            // no checked exceptions, so callers see the original exception type.
            throw UrlFactory.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
