/*
 * Holds four dependencies for an ad component, each a kotlin Lazy made by AdErrorFactory.lazy from
 * a supplier object built in the constructor. Two of the suppliers receive this holder itself,
 * while it is still being constructed.
 */
package ads;

import factory.AdErrorFactory;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentHolder2 {
    public final Lazy eventTrackerLazy;
    public final Lazy androidDependencyLazy;
    public final Lazy secondAndroidDependencyLazy;
    public final Lazy holderDependencyLazy;

    public ComponentHolder2(AndroidComponent androidComponent, TrackerComponent trackerComponent) {
        Intrinsics.checkNotNullParameter(androidComponent, "androidComponent");
        Intrinsics.checkNotNullParameter(trackerComponent, "trackerComponent");
        // This supplier receives `this` before any field is assigned, so it must not read the
        // holder's fields during construction.
        Lazy contextLazy2 = AdErrorFactory.lazy(new ServiceFactory2(androidComponent, trackerComponent, this));
        this.eventTrackerLazy = contextLazy2;
        this.androidDependencyLazy = AdErrorFactory.lazy(new AndroidComponentSupplier(androidComponent, 7));
        this.secondAndroidDependencyLazy = AdErrorFactory.lazy(new AndroidComponentSupplier(androidComponent, 6));
        this.holderDependencyLazy = AdErrorFactory.lazy(new ComponentHolderSupplier(this, 5));
    }
}
