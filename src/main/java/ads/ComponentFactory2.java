/*
 * Builds one of thirteen kinds of ad-registry object and takes every dependency from the captured
 * ComponentRegistry each time invoke runs. Types 0 through 11 each have a case, and any other
 * value, negatives included, falls to the default, which builds an ImpressionBuilder. Most
 * branches cast holder.components, holder.contextSource and holder.scope to AppComponents,
 * AppContext and ProviderScope, so a registry holding other types fails with ClassCastException
 * when invoke runs, not at construction. Nothing is cached here: each call reads the registry
 * again and, apart from case 2, returns a new object.
 */
package ads;

import impressions.ImpressionHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin zero-argument function object, so an instance can be handed to any code that expects a
 * Function0.
 */
public final class ComponentFactory2 extends Lambda implements Function0 {
    /**
     * Final, so one instance always builds the same kind of object.
     */
    public final int type;
    /**
     * Held by reference and read afresh on every invoke, so later changes to its fields show up in
     * later results.
     */
    public final ComponentRegistry holder;

    public ComponentFactory2(ComponentRegistry holder, int type) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.type = type;
        this.holder = holder;
    }

    // Builds the registry component selected by type.
    @Override
    public final Object invoke() {
        int i = this.type;
        ComponentRegistry holder = this.holder;
        switch (i) {
            case 0:
                // Case 0 also builds a new ImpressionHelper around the context's session store on
                // every call, rather than sharing one.
                return new SessionRecorder(holder.session, ((AppComponents) holder.components).getTracker(), (SessionTracker) holder.sessionTrackerLazy.getValue(), ((AppComponents) holder.components).getHttpClient(), new ImpressionHelper((SessionStore) ((AppContext) holder.contextSource).sessionStoreLazy.getValue()), (EventSink) holder.eventSinkLazy.getValue(), (AdDependencies) holder.dependencies.dependenciesLazy.getValue(), ((ProviderScope) holder.scope).getClock(), ((AppComponents) holder.components).getDispatcher());
            case 1:
                // Unlike the other fields, holder.parameters is read through its value field
                // directly rather than through a getter or getValue.
                return new AdTrackerHolder(((AppComponents) holder.components).getTracker(), (ExecutorBundle) ((AppComponents) holder.components).executorBundleLazy.getValue(), (LeverHolder) holder.leverHolderLazy.getValue(), (UrlParser) ((AppComponents) holder.components).urlParserLazy.getValue(), holder.session, ((AppComponents) holder.components).getHttpClient(), ((AppComponents) holder.components).getErrorTracker(), holder.listener, (AdDependencies) holder.dependencies.dependenciesLazy.getValue(), (ResultHolder) holder.resultHolderLazy.getValue(), (OmidTracker) holder.omidTrackerLazy.getValue(), holder.parameters.value, ((ProviderScope) holder.scope).getClock(), ((AppComponents) holder.components).getDispatcher());
            case 2:
                // Case 2 returns the tracker from holder.dependencies, which is a different field
                // from holder.omidTrackerLazy used by case 1 and the default branch.
                return (OmidTracker) holder.dependencies.omidTrackerLazy.getValue();
            case 3:
                return new ResultHolder2(((AppComponents) holder.components).getHttpClient(), ((AppComponents) holder.components).getErrorTracker(), ((ProviderScope) holder.scope).getClock());
            case 4:
                return new ImpressionRecorder((ExecutorBundle) ((AppComponents) holder.components).executorBundleLazy.getValue(), (Config) ((AppComponents) holder.components).settingsLazy.getValue(), ((AppComponents) holder.components).getStateStore(), holder.session);
            case 5:
                return new ClockHolder(((ProviderScope) holder.scope).getClock());
            case 6:
                return new UrlOpener(((AppContext) holder.contextSource).getHandler(), (UrlPolicy) holder.urlPolicyLazy.getValue());
            case 7:
                return new EventSink((SessionStore) ((AppContext) holder.contextSource).sessionStoreLazy.getValue());
            case 8:
                return new ImpressionSink(holder.session, (ExecutorBundle) ((AppComponents) holder.components).executorBundleLazy.getValue(), (EventSink) holder.eventSinkLazy.getValue(), ((ProviderScope) holder.scope).getClock());
            case 9:
                // Passes holder.listener, whereas type 2 in ServiceFactory2 builds the same class
                // with null in that position.
                return new AdStateHolder(((AppContext) holder.contextSource).context, (DeviceFields) ((AppComponents) holder.components).deviceFieldsLazy.getValue(), ((AppComponents) holder.components).getSettings(), ((AppComponents) holder.components).getContextRef(), ((AppContext) holder.contextSource).getPreferences(), (Config) ((AppComponents) holder.components).settingsLazy.getValue(), (SharedState) ((AppComponents) holder.components).sharedStateLazy.getValue(), (SessionCache) ((AppComponents) holder.components).sessionCacheLazy.getValue(), (AdEventRelay) ((AppComponents) holder.components).eventRelayLazy.getValue(), holder.listener, (DeviceInfoParams) ((AppComponents) holder.components).deviceInfoLazy.getValue());
            case 10:
                return new ClockHolder2(((ProviderScope) holder.scope).getClock());
            case 11:
                return new LeverHolder((LeverPreferences) holder.leverPreferencesLazy.getValue());
            default:
                // The context source is cast once here because the default branch reads both its
                // context and its handler.
                AppContext appContext = (AppContext) holder.contextSource;
                return new ImpressionBuilder(appContext.context, appContext.getHandler(), ((AppComponents) holder.components).getTracker(), (ClockHolder) holder.clockHolderLazy.getValue(), ((AppComponents) holder.components).getStateStore(), holder.listener, ((AppComponents) holder.components).getHttpClient(), (OmidTracker) holder.omidTrackerLazy.getValue(), ((ProviderScope) holder.scope).getClock());
        }
    }
}
