/*
 * Holds an I/O dispatcher, two provider objects and a delay in one immutable object. The
 * no-argument constructor fills every field with fixed values, so all instances carry the same
 * settings.
 */
package ads;

import J9.c_2;
import U9.N_2;
import U9.z_2;
import kotlin.jvm.internal.Intrinsics;

public final class DispatcherConfig {

    public final z_2 ioDispatcher;

    public final c_2 firstProvider;
    public final c_2 secondProvider;
    public final long delayMillis;



    public DispatcherConfig() {
        aa.c_2 ioDispatcher = N_2.b;
        FirstProvider firstProvider = FirstProvider.INSTANCE;
        SecondProvider secondProvider = SecondProvider.INSTANCE;

        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");


        this.ioDispatcher = ioDispatcher;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        // The delay is fixed at 1000 ms, that is, one second.
        this.delayMillis = 1000L;
    }
}
