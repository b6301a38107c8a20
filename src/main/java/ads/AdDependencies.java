/*
 * Wires together the objects an ad request needs. The no-argument constructor builds a root whose
 * fields each hold an object from Ga.a_2.o0, which is read later through getValue(). The
 * three-argument constructor takes the shared DependencyContainer.INSTANCE. It pulls loader and
 * renderer collaborators out of its own component, takes executor, session, privacy and
 * error-helper objects from the container's root, and stores them directly in the same fields.
 * createAdRequest then hands all of these to the object made by the ad-type provider. So a field
 * holds a different kind of object depending on which constructor ran, and each accessor works
 * only on the matching kind of instance.
 */
package ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class AdDependencies {
    /**
     * On the root this is read by getDependencyContainer as a DependencyComponent; on a
     * per-ad-type instance its value is the AdTypeComponent read twice during construction.
     */
    public final x9.m_2 containerLazy;
    /**
     * On the root its value is the CoreComponent returned by getCoreComponent; on a per-ad-type
     * instance createAdRequest reads its value as an AtomicReference.
     */
    public final x9.m_2 refLazy;
    public final Object adRequestDependencies;
    public final Object adContainerDependencies;
    public final Object adTrackingDependencies;
    public final Object executorService;
    public final Object sessionDependencies;
    public final Object settingsDependencies;
    public final Object completeRequestDependencies;
    /**
     * These three holders are set only by the three-argument constructor and stay null on the
     * root, so createAdRequest must not be called on the root.
     */
    public Object adTypeHolder;
    public Object clientHolder;
    public Object containerHolder;

    /**
     * Order matters here. containerLazy must be assigned before its value is read for the loader
     * and renderer. The root fields read further down must already hold the objects the
     * no-argument constructor put there.
     */
    public AdDependencies(AdType2 adType, J9.a_2 adTypeProvider, errors.AdErrorFactory adClientProvider) {
        DependencyContainer dependencyContainer = DependencyContainer.INSTANCE;
        K9.j_2.e(adType, "adType");
        K9.j_2.e(dependencyContainer, "dependencyContainer");
        this.adTypeHolder = adTypeProvider;
        this.clientHolder = adClientProvider;
        this.containerHolder = dependencyContainer;
        this.containerLazy = Ga.a_2.o0(new ComponentFactoryLambda(3, this, adType));
        AdTypeComponent loaderComponent = (AdTypeComponent) this.containerLazy.getValue();
        CoreComponentImpl loaderCore = (CoreComponentImpl) loaderComponent.core;
        RequestService requestService = loaderCore.getRequestService();
        NetworkStatus networkStatus = loaderCore.getNetworkStatus();
        CacheStore cacheStore = loaderCore.getCacheStore();
        VideoAdDependencies videoDependencies = (VideoAdDependencies) loaderComponent.videoDependencies.getValue();
        AssetLoader assetLoader = (AssetLoader) loaderComponent.assetLoader.getValue();
        AdLoadTracker loadTracker = (AdLoadTracker) loaderComponent.loadTracker.getValue();
        SdkConfiguration loaderConfiguration = ((ConfigProvider) loaderComponent.configProvider).getConfiguration();
        AdType2 loaderAdType = loaderComponent.adType;
        errors.AdErrorFactory loaderErrorFactory = loaderComponent.errorFactory;
        // The loader takes its ad type and error factory from the component, not from the
        // constructor arguments.
        this.adRequestDependencies = new AdUnitLoader(loaderAdType, requestService, networkStatus, cacheStore, videoDependencies, assetLoader, loadTracker, loaderErrorFactory, loaderConfiguration);
        AdTypeComponent rendererComponent = (AdTypeComponent) this.containerLazy.getValue();
        CoreComponentImpl rendererCore = (CoreComponentImpl) rendererComponent.core;
        NetworkStatus rendererNetworkStatus = rendererCore.getNetworkStatus();
        RequestService rendererRequestService = rendererCore.getRequestService();
        CacheStore rendererCacheStore = rendererCore.getCacheStore();
        ViewFactory viewFactory = (ViewFactory) rendererComponent.viewFactory.getValue();
        ImpressionRecorder impressionRecorder = (ImpressionRecorder) rendererComponent.impressionRecorder.getValue();
        TemplateLoader templateLoader = (TemplateLoader) rendererComponent.templateLoader.getValue();
        MeasurementManager measurementManager = (MeasurementManager) rendererComponent.measurementManager.getValue();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) rendererComponent.analytics.tracker.getValue();
        ClickHandler clickHandler = (ClickHandler) rendererComponent.clickHandler.getValue();
        VisibilityTracker visibilityTracker = (VisibilityTracker) rendererComponent.visibilityTracker.getValue();
        SdkConfiguration rendererConfiguration = ((ConfigProvider) rendererComponent.configProvider).getConfiguration();
        tracking.EndpointRepository endpointRepository = rendererCore.getEndpointRepository();
        AdType2 rendererAdType = rendererComponent.adType;
        errors.AdErrorFactory rendererErrorFactory = rendererComponent.errorFactory;
        this.adContainerDependencies = new AdUnitRenderer(rendererAdType, rendererNetworkStatus, rendererRequestService, rendererCacheStore, viewFactory, impressionRecorder, templateLoader, measurementManager, analyticsTracker, clickHandler, visibilityTracker, rendererErrorFactory, rendererConfiguration, endpointRepository);
        AdDependencies root = dependencyContainer.root;
        this.adTrackingDependencies = ((AppComponent) root.getDependencyContainer()).getEventDispatcher();
        // This is set only after the loader and renderer exist; its value is read later by
        // createAdRequest.
        this.refLazy = Ga.a_2.o0(new ReferenceFactoryLambda(this, 3));
        // In the root, adContainerDependencies holds the object from ExecutorHolderLambda. It is
        // unwrapped twice: first to an ExecutorHolder, then its scheduledExecutor to the
        // ScheduledExecutorService kept here.
        this.executorService = (ScheduledExecutorService) ((ExecutorHolder) ((x9.f_2) root.adContainerDependencies).getValue()).scheduledExecutor.getValue();
        this.sessionDependencies = (SessionTracker) ((CoreComponentImpl) root.getCoreComponent()).sessionTracker.getValue();
        this.settingsDependencies = (PrivacyStore) ((AppComponent) root.getDependencyContainer()).privacyStore.getValue();
        DependencyComponent rootComponent = root.getDependencyContainer();
        // Each instance builds a new ErrorHelperModule on the root component and stores its helper
        // value as the AdErrorHelper that createAdRequest passes on.
        this.completeRequestDependencies = (AdErrorHelper) ((x9.f_2) new modules.ErrorHelperModule(rootComponent).helper).getValue();
    }

    /**
     * Builds the root. Every field holds an object that is read through getValue(), and the three
     * holder fields stay null.
     */
    public AdDependencies() {
        this.containerLazy = Ga.a_2.o0(new RootComponentLambda(this, 0));
        this.refLazy = Ga.a_2.o0(new RootComponentLambda(this, 1));
        this.adRequestDependencies = Ga.a_2.o0(new RootComponentLambda(this, 3));
        this.adContainerDependencies = Ga.a_2.o0(ExecutorHolderLambda.INSTANCE);
        this.adTrackingDependencies = Ga.a_2.o0(new RootComponentLambda(this, 2));
        this.executorService = Ga.a_2.o0(RootFactoryLambda.INSTANCE);
        this.sessionDependencies = Ga.a_2.o0(new RootComponentLambda(this, 9));
        this.settingsDependencies = Ga.a_2.o0(new RootComponentLambda(this, 5));
        this.completeRequestDependencies = Ga.a_2.o0(new RootComponentLambda(this, 4));
    }

    /**
     * Calls the ad-type provider and passes the result these arguments in order: loader, renderer,
     * event dispatcher, reference, scheduler, error helper, session tracker, privacy store and the
     * root's configuration. The configuration is read on each call, not at construction.
     */
    public final Object createAdRequest() {
        return ((J9.j_2) ((J9.a_2) this.adTypeHolder).invoke())
                .c((AdUnitLoader) this.adRequestDependencies, (AdUnitRenderer) this.adContainerDependencies, (EventDispatcher) this.adTrackingDependencies, (AtomicReference) this.refLazy.getValue(), (ScheduledExecutorService) this.executorService, (AdErrorHelper) this.completeRequestDependencies,
                (SessionTracker) this.sessionDependencies, (PrivacyStore) this.settingsDependencies, ((ConfigProvider) ((DependencyContainer) this.containerHolder).root.getConfigSource()).getConfiguration());
    }

    public final DependencyComponent getDependencyContainer() {
        return (DependencyComponent) this.containerLazy.getValue();
    }

    public final CoreComponent getCoreComponent() {
        return (CoreComponent) this.refLazy.getValue();
    }

    /**
     * Root only: sessionDependencies there holds the config-source object made from
     * RootComponentLambda(this, 9), while per-ad-type instances store a SessionTracker in that
     * field instead.
     */
    public final ConfigSource getConfigSource() {
        return (ConfigSource) ((x9.f_2) this.sessionDependencies).getValue();
    }
}
