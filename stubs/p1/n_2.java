package p1;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Stand-in for an obfuscated androidx.work future adapter that app.lambdas.ActionLambda kind 9
 * completes: the future it exposes (b).
 */
public final class n_2 {
    public final ResolvableFuture<Object> b = ResolvableFuture.create();
}
