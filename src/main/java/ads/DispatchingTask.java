/*
 * Packs many small zero-argument jobs into one class. The int kind, set at construction, picks the
 * job that invoke runs against the untyped target, and each branch casts the target to the type it
 * needs. Kinds 0 and 4 run dispatch for its side effects and return Unit. Every other kind looks
 * up or builds a value and returns it. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package ads;

import core.ComponentModule;
import errors.ShowError;
import java.util.TreeSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Lambda whose work is selected by {@code kind}. */
public final class DispatchingTask extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke; any value above 8 falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingTask(Object obj, int kind) {
        super(0);
        this.kind = kind;
        this.target = obj;

    }


    /**
     * Only kind 0 has its own case here. Kind 4, the other kind that invoke sends here, takes the
     * default branch and so needs an AdDisplayer target.
     */
    public final void dispatch() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AdLayout host = (AdLayout) target;
                // Acts only if the HTML content has not finished loading when this runs; otherwise
                // the task does nothing.
                if (!host.isContentLoaded) {
                    Logger2.debug("Webview seems to be taking more time loading the html content, so closing the view.", null);
                    AdEventType eventType = AdEventType.TIMEOUT_EVENT;
                    // The timeout is recorded as an error event before closeHandler closes the
                    // view.
                    host.trackEvent(new AdErrorEvent(eventType, "", host.location, host.adType, host.mediation, 32));
                    host.closeHandler.close();
                }
                return;
            }
            default:
                Logger2.error("Cannot display on host because view was not created!", null);
                ((AdDisplayer) target).reportError(ShowError.ERROR_CREATING_VIEW);
                return;
        }
    }



    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object object = this.target;
        switch (i) {
            case 0:
            case 4:
                // Only kinds 0 and 4 run dispatch; every other kind returns a value.
                dispatch();
                return unit;
            case 1:

                return (ApplicationState) ((ApplicationModule) (ApplicationComponent) object).applicationState.getValue();

            case 2:
                return new AdErrorHelper(((DataProviderImpl) (DataProvider) ((ComponentModule) object).dataProvider).provide());

            case 3:
                return ((DataRepository) ((RepositoryHolder) ((AdComponent) object).repositoryHolder).provider.get()).read();

            case 5:

                // Returns null when the preference key is absent.
                String string = ((PreferencesStore) ((ApplicationModule) object).preferencesStore.getValue()).sharedPreferences.getString("IABGPP_GppSID", null);
                return string ;

            case 6:


                return ((DataRepository) (Repository) object).readAll();

            case 7:
                // Returns whatever set the evictor's factory produces, cast to TreeSet.
                return (TreeSet) ((LeastRecentlyUsedEvictor) object).orderedSetFactory.invoke();

            case 8: {
                OmidModule omidModule = (OmidModule) object;
                return new OmidTracker((OmidManager) omidModule.omidManager.getValue(), (AdSessionBuilder) omidModule.adSessionBuilder.getValue());
            }

            // Negative kinds also fall into this branch, and they expect a MediaCache target.
            default: {
                t5.k_2 cacheDataSourceFactory = ((MediaCacheImpl) (MediaCache) object).cacheDataSourceFactory;
                // cacheDataSourceFactory is set late, so reading it before it is assigned throws
                // UninitializedPropertyAccessException instead of returning null.
                if (cacheDataSourceFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cacheDataSourceFactory");
                    throw null;
                }
                return new g5.k_2(cacheDataSourceFactory, new L4.p_2());
            }
        }

    }
}
