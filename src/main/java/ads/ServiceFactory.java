/*
 * Builds one application service per call, chosen by a mode fixed at construction, so each
 * instance acts as a factory function for a single dependency of an AppDependencyContainer. Every
 * branch casts the owner to AppDependencyContainer and reads its context or other members. A new
 * object is returned on each invoke.
 */
package ads;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
    public final int mode;
    public final DependencyContainer owner;

    public ServiceFactory(DependencyContainer container, int mode) {
        super(0);
        this.mode = mode;
        this.owner = container;
    }

    @Override
    public final Object invoke() {
        // The owner is typed as DependencyContainer, but every branch casts it, so a container of
        // another type throws ClassCastException.
        DependencyContainer container = this.owner;
        switch (this.mode) {
            case 0:
                AppDependencyContainer resolverContainer = (AppDependencyContainer) container;
                // getValue() is called on the container's members here and in case 1, so those
                // dependencies are obtained at the moment this service is built.
                return new ContentResolverSource(resolverContainer.context, (ContentResolver) resolverContainer.contentResolver.getValue());
            case 1:
                AppDependencyContainer repositoryContainer = (AppDependencyContainer) container;
                return new DataRepository(repositoryContainer.context, (DataSource) repositoryContainer.dataSource.getValue(), (DataStore) repositoryContainer.dataStore.getValue());
            case 2:
                return new AppInfoProvider(((AppDependencyContainer) container).context);
            case 3:
                PackageManager packageManager = ((AppDependencyContainer) container).context.getPackageManager();
                // Throws if the platform returns null, rather than passing null into the provider.
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                return new PackageInfoProvider(packageManager);
            case 4:
                return new DeviceInfoProvider(((AppDependencyContainer) container).context);
            case 5:
                return new SessionStore(((AppDependencyContainer) container).getPreferences());
            case 6:
                // Cases 6 and 7 both use the context's default shared preferences, so the reader
                // and the store work on the same preferences.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(((AppDependencyContainer) container).context);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return new DefaultPreferencesReader(defaultSharedPreferences);
            case 7:
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(((AppDependencyContainer) container).context);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
                return new DefaultPreferencesStore(sharedPreferences);
            default:
                AppDependencyContainer schedulerContainer = (AppDependencyContainer) container;
                return new TaskScheduler(schedulerContainer.context, schedulerContainer.getAdLauncher());
        }
    }
}
