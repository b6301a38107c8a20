package Y9;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' flow SafeCollector (obfuscated) as app.actions.ActionLambda's
 * context check reads it: the collecting coroutine's context (g).
 */
public class A_2 {
    public CoroutineContext g;
}
