/*
 * Wraps the AdViewController constructor as a nine-argument function object. c checks each
 * argument for null in order, then passes all nine unchanged and in the same order to the
 * constructor. One shared INSTANCE is exposed, and ViewCreatorProvider hands it out.
 */
package ads;

import K9.a_2;
import J9.j_2;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/** Function reference that builds an {@link AdViewController} from its nine dependencies. */
public final class ViewCreator extends a_2
    implements j_2 {

  /**
   * The controller class is passed to the a_2 superclass constructor.
   */
  public static final ViewCreator INSTANCE = new ViewCreator(AdViewController.class);

  public ViewCreator(Class viewClass) {
    super(viewClass);
  }

  @Override
  public final Object c(
      ViewContext kidRemote1,
      AdWebView adWebView,
      UiPoster uiPoster,
      AtomicReference atomicReference,
      ScheduledExecutorService scheduledExecutorService,
      AdErrorHelper adErrorHelper,
      SessionStore sessionStore,
      Base64Decoder base64Decoder,
      ViewCallback x3Callback) {

    // Each check throws when its argument is null. The error names the argument by position, p0 to
    // p8, not by parameter name, so the first null found stops the call.
    Intrinsics.checkNotNullParameter(kidRemote1, "p0");
    Intrinsics.checkNotNullParameter(adWebView, "p1");
    Intrinsics.checkNotNullParameter(uiPoster, "p2");
    Intrinsics.checkNotNullParameter(atomicReference, "p3");
    Intrinsics.checkNotNullParameter(scheduledExecutorService, "p4");
    Intrinsics.checkNotNullParameter(adErrorHelper, "p5");
    Intrinsics.checkNotNullParameter(sessionStore, "p6");
    Intrinsics.checkNotNullParameter(base64Decoder, "p7");
    Intrinsics.checkNotNullParameter(x3Callback, "p8");
    return new AdViewController(
        kidRemote1,
        adWebView,
        uiPoster,
        atomicReference,
        scheduledExecutorService,
        adErrorHelper,
        sessionStore,
        base64Decoder,
        x3Callback);
  }
}
