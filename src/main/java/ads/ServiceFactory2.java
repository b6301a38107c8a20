/*
 * Builds one of eight objects from three untyped captured references, choosing by the captured
 * type: an executor bundle, an ad callback holder, ad state, a dismiss-callback dispatch, a
 * provider bundle, an ad view, an event relay or a URL helper. invoke casts source, owner and
 * extra to whatever the chosen branch needs, so each type must be paired with matching arguments
 * or the call fails with ClassCastException. Types 0 through 6 have cases and any other value
 * reaches the default UrlHelper branch. Type 3 calls a callback and logs instead of building
 * anything, and returns Unit.
 */
package ads;

import android.content.SharedPreferences;

import app.ads.mediation.AdEvent;
import ads.CallbackHolder;
import callbacks.DismissibleAdCallback;
import ad.media.OmAdEvents;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import store.FlowStore;
import urls.UrlHelper;

public final class ServiceFactory2 extends Lambda implements Function0 {
    public final int type;
    public final Object source;
    public final Object owner;
    public final Object extra;

    /**
     * Parameter order differs from field order: type is the third argument.
     */
    public ServiceFactory2(Object source, Object owner, int type, Object extra) {
        super(0);
        this.type = type;
        this.source = source;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Fixes type to 6, the event-relay branch; extra and owner come in the opposite order from the
     * general constructor.
     */
    public ServiceFactory2(ContextSource source, ProviderHost extra, ComponentHolder2 owner) {
        super(0);
        this.type = 6;
        this.source = source;
        this.extra = extra;
        this.owner = owner;
    }

    // Builds the object selected by type from the captured source, owner and extra.
    @Override
    public final Object invoke() {
        int type = this.type;
        Object extra = this.extra;
        Object owner = this.owner;
        Object source = this.source;
        switch (type) {
            case 0:
                // Type 0 treats source as a FlowHolder whose lifecycleFlow value must be a
                // ScheduledExecutorService.
                return new ExecutorBundle((ScheduledExecutorService) ((FlowHolder) source).lifecycleFlow.getValue(), ((AppComponents) owner).getTracker(), ((AppComponents) owner).getHttpClient(), ((AppComponents) owner).getSettings(), ((AppComponents) owner).getContextRef(), (Config) ((AppComponents) owner).settingsLazy.getValue(), ((ProviderScope) ((ProviderHost) extra)).getClock());
            case 1:
                AppContext appContext = (AppContext) (ContextSource) source;
                return new AdCallbackHolder(appContext.context, (SessionStore) appContext.sessionStoreLazy.getValue(), (DeviceFields) ((AppComponents) owner).deviceFieldsLazy.getValue(), ((AppComponents) owner).getContextRef(), (AdDependencies) ((AdDependencyHolder) extra).dependenciesLazy.getValue());
            case 2:
                AppContext appContext2 = (AppContext) (ContextSource) source;
                return new AdStateHolder(appContext2.context, (DeviceFields) ((AppComponents) owner).deviceFieldsLazy.getValue(), ((AppComponents) owner).getSettings(), ((AppComponents) owner).getContextRef(), appContext2.getPreferences(), (Config) ((AppComponents) owner).settingsLazy.getValue(), (SharedState) ((AppComponents) owner).sharedStateLazy.getValue(), (SessionCache) ((AppComponents) owner).sessionCacheLazy.getValue(), (AdEventRelay) ((ComponentHolder2) ((ComponentLazyHolder) extra)).eventRelayLazy.getValue(), null, (DeviceInfoParams) ((AppComponents) owner).deviceInfoLazy.getValue());
            case 3:
                // Type 3 uses source as the callback and owner as the event, and either may be
                // null.
                CallbackHolder callback = (CallbackHolder) source;
                Unit unit = Unit.INSTANCE;
                Unit callbackResult;
                if (callback != null) {
                    AdEvent event = (AdEvent) owner;
                    // Only a DismissibleAdCallback receives onAdDismiss; any other callback type
                    // is logged and skipped.
                    if (callback instanceof DismissibleAdCallback) {
                        Unit dismissResult;
                        // The event is checked for null but not passed on, since onAdDismiss takes
                        // no argument.
                        if (event != null) {
                            ((DismissibleAdCallback) callback).onAdDismiss();
                            dismissResult = unit;
                        } else {
                            dismissResult = null;
                        }
                        // dismissResult is null only when the event was null, which is the one
                        // path to the missing-ad error.
                        if (dismissResult == null) {
                            Logger2.logError("Ad is missing on onAdDismiss", null);
                        }
                    } else {
                        Logger2.logError("Invalid ad type to send onAdDismiss", null);
                    }
                    callbackResult = unit;
                } else {
                    callbackResult = null;
                }
                // callbackResult is null only for a null callback; every path still returns Unit,
                // so the result never shows whether the dismiss was delivered.
                if (callbackResult == null) {
                    Logger2.logError("Missing callback on sendDismissCallbackOnMainThread", null);
                }
                return unit;
            case 4:
                ProviderScope scope = (ProviderScope) owner;
                // Type 4 takes scope entries 0 through 3 from owner and lazy entries 2 and 3 from
                // extra, each wrapped before use, while source is passed in unwrapped.
                x9.m_2 provider0 = Ga.a_2.o0(new ComponentProvider2(scope, 0));
                x9.f_2 lazy = (x9.f_2) extra;
                x9.m_2 lazyProvider2 = Ga.a_2.o0(new ComponentLazyProvider(lazy, 2));
                x9.m_2 lazyProvider3 = Ga.a_2.o0(new ComponentLazyProvider(lazy, 3));
                x9.m_2 provider1 = Ga.a_2.o0(new ComponentProvider2(scope, 1));
                x9.m_2 provider2 = Ga.a_2.o0(new ComponentProvider2(scope, 2));
                x9.m_2 provider3 = Ga.a_2.o0(new ComponentProvider2(scope, 3));
                // Argument order differs from creation order: lazy entry 3 comes first and source
                // sits fourth.
                return new LazyComponentBundle(lazyProvider3, provider0, lazyProvider2, (x9.f_2) source, provider1, provider2, provider3);
            case 5:
                ImpressionParams params = (ImpressionParams) owner;
                // Type 5 calls the Function3 held in source with the params' key, the params
                // themselves and extra as a Handler, then casts its result to AdViewHolder.
                return (AdViewHolder) ((Function3) source).invoke(params.key, params, (Handler) extra);
            case 6:
                SharedPreferences prefs = ((AppContext) (ContextSource) source).getPreferences();
                Clock clock = ((ProviderScope) ((ProviderHost) extra)).getClock();
                // One FlowStore and one clock are shared by the session tracker and both event
                // tracker holders, so all three work over the same preferences-backed store.
                FlowStore storage = new FlowStore(prefs, clock);
                TrackerDelegate sessionTracker = new TrackerDelegate(storage, clock);
                ComponentHolder2 holder = (ComponentHolder2) owner;
                EventTrackerHolder eventTracker = new EventTrackerHolder(storage);
                Tracker analytics = new Tracker();
                // A separate instance from eventTracker, built over the same storage.
                EventTrackerHolder adCache = new EventTrackerHolder(storage);
                PreferencesHolder prefsHolder = (PreferencesHolder) holder.preferencesLazy.getValue();
                Settings config = (Settings) holder.settingsLazy.getValue();
                String str = (String) holder.textLazy.getValue();
                AdEventRelay dispatcher = new AdEventRelay(sessionTracker, eventTracker, analytics, adCache, prefsHolder, config);
                // Assigned after construction, so the relay is returned with omAdEvents already
                // set.
                dispatcher.omAdEvents = new OmAdEvents(9);
                return dispatcher;
            default:
                // Reached by every type other than 0 through 6.
                UrlHelper urlHelper = new UrlHelper((AdComponent) ((AdComponentHolder) source).adComponentLazy.getValue(), ((AppComponents) owner).getHttpClient(), ((AppComponents) owner).getErrorTracker(), ((ProviderScope) ((ProviderHost) extra)).getClock());
                return urlHelper;
        }
    }
}
