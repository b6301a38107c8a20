/*
 * Runs one step of an ad load on a LoadResult, with the step picked by kind. Kind 1 and any kind
 * other than 0 to 2 only route: a result with a null error goes to a kind 0 or kind 2 step, and
 * any other result goes to an ErrorHandlingStep. Kind 0 stores the loaded config and starts a bid
 * load. Kind 2 may record an impression, then stores the config and reports FINISH_SUCCESS. All
 * state read and written lives in the shared LoadAdContext and AppRequest.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import loading.AdError2;

import java.util.concurrent.atomic.AtomicInteger;

public final class LoadAdStep extends Lambda implements Function1 {
    /**
     * Picks the branch in handleAdState: 0 and 2 act on a result, while 1 and any other value only
     * route it to a follow-up step.
     */
    public final int kind;

    public final AppRequest request;

    public final LoadAdContext loadContext;

    public LoadAdStep(LoadAdContext loadAdContext, AppRequest appRequest, int i) {
        super(1);

        this.kind = i;

        this.loadContext = loadAdContext;

        this.request = appRequest;
    }

    /**
     * Same as the other constructor but with the first two arguments swapped; both forms are
     * called below, so argument order must match the constructor chosen.
     */
    public LoadAdStep(AppRequest appRequest, LoadAdContext loadAdContext, int i) {
        super(1);
        this.kind = i;
        this.request = appRequest;

        this.loadContext = loadAdContext;
    }

    /**
     * Every branch throws if the result is null; the quoted parameter names only label that error.
     */
    public final void handleAdState(LoadResult loadAdResult) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdResult, "$this$fold");
                LoadAdContext loadAdContext = this.loadContext;
                loadAdContext.getClass();
                AppRequest appRequest = request;
                AdConfig2 loadedConfig = loadAdResult.adConfig;
                // The config is saved on the context under the request's location and then set on
                // the request, whose field is what gates the bid load below.
                loadAdContext.storeAdConfig(appRequest.location, loadedConfig);
                appRequest.adConfig = loadedConfig;
                String adTypeLoaderName = loadAdContext.adTypeTraits.name;
                AdLoadDependencies dependencies = loadAdContext.loadDependencies;
                dependencies.getClass();
                Intrinsics.checkNotNullParameter(adTypeLoaderName, "adTypeTraitsName");
                AdConfig2 adConfig = appRequest.adConfig;
                // A null config ends this step with no bid load and no status report.
                if (adConfig != null) {
                    VideoLoadCallback loadCallback = new VideoLoadCallback(dependencies, appRequest, adConfig, loadAdContext, loadAdContext);
                    // prepare is called before load on the same bid manager; the context is passed
                    // to the callback in two argument positions.
                    dependencies.bidManager.prepare();
                    BidTimer bidTimer = BidTimer.NORMAL;
                    // Each load gets a new counter starting at 0, so counts are not shared between
                    // loads.
                    AtomicInteger remainingAttempts = new AtomicInteger();
                    dependencies.bidManager.load(bidTimer, adConfig.payload, remainingAttempts, loadCallback, adTypeLoaderName);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loadAdResult, "$this$loadAd");
                // Both follow-ups are built before the check even though only one of them runs.
                LoadAdStep function2 = new LoadAdStep(
                        this.loadContext, request, 0);
                ErrorHandlingStep function22 = new ErrorHandlingStep(
                        0, this.loadContext, request);

                // A null error counts as success: a result with error null is handed whole to the
                // kind 0 step; otherwise the handler gets the result and its error.
                AdError2 adError = loadAdResult.error;
                if (adError == null) {
                    function2.invoke(loadAdResult);
                    return;
                } else {
                    function22.invoke(loadAdResult, adError);
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(loadAdResult, "$this$fold");
                request.adConfig = loadAdResult.adConfig;
                LoadAdContext loadAdContext2 = this.loadContext;
                loadAdContext2.getClass();
                AppRequest appRequest2 = request;
                AdConfig2 adConfiguration = appRequest2.adConfig;
                // An impression is recorded only when a config exists and its recordsImpression
                // flag is set; null ids are replaced with empty strings before the call.
                if (adConfiguration != null && adConfiguration.recordsImpression) {
                    String impressionMediaId = adConfiguration.impressionMediaId;
                    if (impressionMediaId == null) {
                        impressionMediaId = "";
                    }
                    String creativeIds = adConfiguration.creativeIds;
                    if (creativeIds == null) {
                        creativeIds = "";
                    }
                    loadAdContext2.impressionRecorder.record(impressionMediaId, creativeIds, false, null);
                }
                // FINISH_SUCCESS is reported only after the result's config is stored on the
                // context and set on the request.
                loadAdContext2.storeAdConfig(appRequest2.location, loadAdResult.adConfig);
                request.adConfig = loadAdResult.adConfig;
                loadAdContext2.onLoadStatus(appRequest2, LoadStatus.FINISH_SUCCESS);
                return;
            default:
                Intrinsics.checkNotNullParameter(loadAdResult, "$this$loadAd");
                AppRequest appRequest3 = request;

                // Uses the swapped-argument constructor, building a kind 2 step for the success
                // path.
                LoadAdStep function21 = new LoadAdStep(
                        appRequest3, this.loadContext, 2);
                ErrorHandlingStep function23 = new ErrorHandlingStep(
                        1, this.loadContext, appRequest3);

                AdError2 adError2 = loadAdResult.error;
                if (adError2 != null) {
                    function23.invoke(loadAdResult, adError2);
                    return;
                } else {
                    function21.invoke(loadAdResult);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleAdState((LoadResult) o);
                return unit;
            case 1:
                handleAdState((LoadResult) o);
                return unit;
            case 2:
                handleAdState((LoadResult) o);
                return unit;
            default:
                handleAdState((LoadResult) o);
                return unit;
        }
    }
}
