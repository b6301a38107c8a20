/*
 * A shared three-argument Kotlin function that casts its arguments to a host, a video player and a
 * launcher and returns a new VideoProgressTracker built from the host and player.
 */
package ads;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateViewFunction extends Lambda implements Function3 {
    /**
     * The 3 passed here is the arity that Lambda reports for this function.
     */
    public static final CreateViewFunction INSTANCE = new CreateViewFunction(3);

    public CreateViewFunction(int i) {
        super(i);
    }

    @Override public final Object invoke(Object o, Object o1, Object o2) {
        // The host is not null-checked, unlike the other two arguments, and is passed on as it is.
        VideoAdHost host = (VideoAdHost) o;
        VideoPlayer vp = (VideoPlayer) o1;
        AdLauncher launcher = (AdLauncher) o2;
        Intrinsics.checkNotNullParameter(vp, "vp");
        // The launcher is checked for null but not used further.
        Intrinsics.checkNotNullParameter(launcher, "<anonymous parameter 2>");
        return new VideoProgressTracker(host, vp);
    }
}
