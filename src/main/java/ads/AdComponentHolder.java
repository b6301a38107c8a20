/*
 * Creates five values only when each is first read, each built by a factory object from the five
 * injected components. Each field wraps a factory plus an integer selector in a Kotlin Lazy, so no
 * factory runs during construction. Some factories also receive this holder. Every component is
 * null-checked before any lazy is set up.
 */
package ads;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdComponentHolder {
    public final Lazy executorLazy;

    public final Lazy openMeasurementLazy;

    public final Lazy trackerLazy;

    public final Lazy trackerAltLazy;

    public final Lazy androidLazy;

    public final Lazy androidOpenMeasurementLazy;

    public AdComponentHolder(AndroidComponent androidComponent, ExecutorComponent executorComponent,
                             ApplicationComponent applicationComponent,
                             OpenMeasurementComponent openMeasurementComponent, TrackerComponent trackerComponent) {
        // All five checks run before any factory is wrapped, so a null component fails at
        // construction rather than on a later first read.
        Intrinsics.checkNotNullParameter(androidComponent, "androidComponent");
        Intrinsics.checkNotNullParameter(executorComponent, "executorComponent");
        Intrinsics.checkNotNullParameter(applicationComponent, "applicationComponent");
        Intrinsics.checkNotNullParameter(openMeasurementComponent, "openMeasurementComponent");
        Intrinsics.checkNotNullParameter(trackerComponent, "trackerComponent");
        // Passing this holder into the factory lets its creation code reach the holder's fields.
        // Because Lazy defers the call, that code runs only after the constructor has assigned
        // every field.
        this.executorLazy = LazyKt.lazy(new ComponentFactory(androidComponent,
                executorComponent, this, applicationComponent, 1));

        LazyKt.lazy(new ServiceFactory2(this,
                        applicationComponent, 7, trackerComponent));
        this.openMeasurementLazy = LazyKt.lazy(new ComponentFactory(androidComponent,
                applicationComponent, this, openMeasurementComponent, 2));
        // Same factory class and inputs as the next field but a different selector, so the two
        // fields hold separate values, each computed and cached on its own.
        this.trackerLazy = LazyKt.lazy(new TrackerFactory(applicationComponent, trackerComponent, 1));
        this.trackerAltLazy =
                LazyKt.lazy(new TrackerFactory(applicationComponent, trackerComponent, 0));
        this.androidLazy = LazyKt.lazy(new ServiceFactory(androidComponent, 8));
        this.androidOpenMeasurementLazy =
                LazyKt.lazy(new ServiceFactory2(androidComponent,
                        applicationComponent, 1, openMeasurementComponent));
    }
}
