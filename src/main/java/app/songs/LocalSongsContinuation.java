/*
 * Carries the paused state of FreePlayFragment.loadSongs: when resumed it stores the incoming
 * value in result, marks label, and re-enters loadSongs with itself as the continuation, passing
 * back whatever that call returns.
 */
package app.songs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalSongsContinuation extends ContinuationImpl {
    public FreePlayFragment L$0;
    public int label;
    public final FreePlayFragment owner;
    public Object result;

    public LocalSongsContinuation(FreePlayFragment freePlayFragment, Continuation completion) {
        super(completion);
        this.owner = freePlayFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSongs(this);
    }
}
