/*
 * A zero-argument factory, reached through one shared INSTANCE, that builds a new thread pool of
 * four threads each time invoke is called.
 */
package ads;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExecutorFactory extends Lambda implements Function0 {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory(0);



    @Override
    public Object invoke() {
        TimeUnit timeUnit = TimeUnit.SECONDS;

        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Core and maximum size are both 4, so the 10-second keep-alive never removes a thread.
        // The unbounded PriorityBlockingQueue orders queued tasks, so those tasks must be
        // Comparable.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(4, 4, 10, timeUnit, new PriorityBlockingQueue());

        // Starts all four threads now, not when the first task is submitted.
        threadPoolExecutor.prestartAllCoreThreads();

        return threadPoolExecutor;

    }

    public ExecutorFactory(int i) {
        super(i);
    }

}
