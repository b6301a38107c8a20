package storage;

import java.util.concurrent.Callable;

import dao.LessonListBinding;
import kotlin.Unit;
import records.SongItem;

/** One DAO call on a recording: kind 1 deletes its row, kind 2 updates it. */
public final class LessonDaoCall implements Callable<Unit> {
    public final LessonListBinding dao;
    public final SongItem item;
    public final int kind;

    public LessonDaoCall(LessonListBinding dao, SongItem item, int kind) {
        this.dao = dao;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        if (kind == 1) {
            dao.delete(item);
        } else {
            dao.update(item);
        }
        return Unit.INSTANCE;
    }
}
