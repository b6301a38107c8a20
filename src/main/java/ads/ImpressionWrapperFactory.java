/*
 * A two-argument function that turns an ImpressionDependency and a ViewGroup into an AdState. It
 * spreads the dependency's fields over four helpers, a callback logger, an impression dispatcher,
 * a video completion tracker and a presenter, and hands them with the dependency to AdState.
 */
package ads;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImpressionWrapperFactory extends Lambda implements Function2 {
    public final BridgeRegistry owner;

    public ImpressionWrapperFactory(BridgeRegistry bridgeRegistry) {
        super(2);
        this.owner = bridgeRegistry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImpressionDependency impressionDependency = (ImpressionDependency) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        K9.j_2.e(impressionDependency, "impressionDependency");
        // eventDispatcher reaches all four helpers and adUnit three, while webView, sdkSettings,
        // impressionCounter, adContext, mediaTypeInfo and adType each reach two, so those helpers
        // share the same objects; the view group goes only to the presenter.
        return new AdState(impressionDependency, new ImpressionCallbackLogger(impressionDependency.adUnit, impressionDependency.networkService, impressionDependency.uiPoster, impressionDependency.impressionRecorder, impressionDependency.clickHandler, impressionDependency.viewabilityTracker, impressionDependency.adContext, impressionDependency.sdkSettings, impressionDependency.eventDispatcher), new ImpressionDispatcher(impressionDependency.adUnit, impressionDependency.unitId, impressionDependency.adType, impressionDependency.eventDispatcher, impressionDependency.webView, impressionDependency.mediaTypeInfo, impressionDependency.impressionCounter, impressionDependency.sdkSettings, impressionDependency.renderEngine), new VideoCompletionTracker(impressionDependency.adUnit, impressionDependency.adType, impressionDependency.completionRecorder, impressionDependency.eventDispatcher), new AdPresenter(impressionDependency.mediaTypeInfo, impressionDependency.layout, impressionDependency.impressionCounter, viewGroup, impressionDependency.eventDispatcher, impressionDependency.webView, impressionDependency.adContext));
    }
}
