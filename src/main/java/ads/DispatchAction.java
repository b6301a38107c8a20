/*
 * A one-argument function whose behaviour is chosen by kind, with payload and extra cast
 * differently per case. Kind 0 wraps a container view in a ContainerHolder with a bridge and host,
 * kind 1 passes a download's URI, id and error to a listener registry, and any other kind tracks
 * and releases an AdWebView's impression state and logs the result.
 */
package ads;

import android.view.View;
import errors.AdError2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchAction extends Lambda implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object extra;

    /**
     * The arity argument is stored as kind, not used as the function arity, which is fixed at 1.
     */
    public DispatchAction(int arity, Object owner, Object globalStateFlow) {
        super(1);
        this.kind = arity;
        this.payload = owner;
        this.extra = globalStateFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result;
        Unit unit = Unit.INSTANCE;
        final int i = this.kind;
        final Object obj2 = this.extra;
        final Object obj3 = this.payload;
        switch (i) {
            case 0:
                View view = (View) obj;
                K9.j_2.e(view, "container");
                return new ContainerHolder(view, (JsBridge2) obj3, (ViewHost) obj2);
            case 1:
                ListenerRegistry listenerRegistry = (ListenerRegistry) obj;
                K9.j_2.e(listenerRegistry, "$this$forEachListener");
                DownloadWrapper downloadWrapper = (DownloadWrapper) obj3;
                listenerRegistry.notifyListener(downloadWrapper.getUri(), downloadWrapper.getId(), (AdError2) obj2);
                return unit;
            // Any kind other than 0 or 1 lands here, so kinds 2 and 7 both take this path; the
            // argument must be an AdWebView or the cast fails.
            default:
                AdContext adContext = (AdContext) obj;
                K9.j_2.e(adContext, "$this$notify");
                AdState adState = ((AdWebView) adContext).state;
                // With no state, nothing is tracked or released and result stays null.
                if (adState == null) {
                    result = null;
                } else {
                    ImpressionDependency impressionDependency = adState.dependency;
                    // Tracking uses the dependency's unit id with the layout width and height
                    // boxed as Floats, and the state is released only after that.
                    adState.track(impressionDependency.unitId, Float.valueOf(impressionDependency.layout.width), Float.valueOf(impressionDependency.layout.height));
                    adState.release();
                    result = unit;
                }
                // A missing state is only logged at debug level; the success log below runs in
                // both cases, with extra appended to the message.
                if (result == null) {
                    Logger2.debug("Missing impression on impression click success callback ", null);
                }
                ((ImpressionCallbackLogger) obj3).log("Url impression callback success: " + obj2);
                return unit;
        }
    }
}
