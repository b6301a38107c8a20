/*
 * Turns a plain no-argument function into a Kotlin suspend lambda that takes a coroutine scope, so
 * it can serve as a coroutine body. invoke creates a fresh instance bound to the given
 * continuation and runs invokeSuspend on it, which calls the function once and returns Unit
 * without suspending.
 */
package ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FunctionInvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public FunctionInvokeContinuation(Function0 function0, Continuation continuation) {
        // Arity 2 counts the scope argument plus the continuation.
        super(2, continuation);
        this.block = function0;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new FunctionInvokeContinuation(this.block, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; any other object makes the cast throw
        // ClassCastException.
        return ((FunctionInvokeContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, so the block does not run in that case.
        ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
