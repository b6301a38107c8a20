/*
 * Starts a coroutine in a new scope bound to the main dispatcher with default start, passing the
 * given no-argument function to a FunctionInvokeContinuation that serves as the coroutine body.
 */
package ads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AdLauncher {
    public static void launch(Function0 action) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FunctionInvokeContinuation(action, null));
    }
}
