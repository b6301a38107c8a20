/*
 * Carries the paused state of LessonFragment.loadLessons: when resumed it stores the incoming
 * value in result, marks label, and re-enters loadLessons with itself as the continuation, passing
 * back whatever that call returns.
 */
package app.songs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChooseSongContinuation extends ContinuationImpl {
    public LessonFragment L$0;
    public int label;
    public final LessonFragment owner;
    public Object result;

    public ChooseSongContinuation(LessonFragment lessonFragment, Continuation completion) {
        super(completion);
        this.owner = lessonFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLessons(this);
    }
}
