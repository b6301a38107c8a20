/*
 * Reads and writes SongItem rows of the record table. The constructor builds three statement
 * adapters over the given database: insert, delete by id and full update. All three share bindRow
 * and bindId for parameter binding. Each write method runs its adapter inside its own transaction,
 * and getAll maps every row of a full-table query back to a SongItem.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import records.SongItem;

/**
 * DAO of the "record" table, written in the shape Room generates. Kind 0 (the record DAO) is the
 * only kind AppDatabase_Impl creates.
 */
public final class LessonListBinding {
  public final RoomDatabase root;
  public final int kind;
  private final EntityInsertionAdapter<SongItem> __insertionAdapterOfSongItem;
  private final EntityDeletionOrUpdateAdapter<SongItem> __deletionAdapterOfSongItem;
  private final EntityDeletionOrUpdateAdapter<SongItem> __updateAdapterOfSongItem;

  public LessonListBinding(RoomDatabase __db, int kind) {
    this.root = __db;
    this.kind = kind;
    this.__insertionAdapterOfSongItem = new EntityInsertionAdapter<SongItem>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint clash, such as an existing id, fail the statement and roll
        // it back instead of replacing the row.
        return "INSERT OR ABORT INTO `record` (`id`,`name`,`timeStamp`,`filePath`,`format`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SongItem entity) {
        bindRow(statement, entity);
      }
    };
    this.__deletionAdapterOfSongItem = new EntityDeletionOrUpdateAdapter<SongItem>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `record` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SongItem entity) {
        // Only the id is bound, so a SongItem whose other fields differ from the stored row still
        // deletes it; a null id binds NULL, which equals nothing, so no row goes.
        bindId(statement, 1, entity);
      }
    };
    this.__updateAdapterOfSongItem = new EntityDeletionOrUpdateAdapter<SongItem>(__db) {
      @Override
      protected String createQuery() {
        // The id appears twice: parameter 1 sets it and parameter 6 picks the row, so bind fills 1
        // to 5 through bindRow and 6 with the same id.
        return "UPDATE OR ABORT `record` SET `id` = ?,`name` = ?,`timeStamp` = ?,`filePath` = ?,`format` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SongItem entity) {
        bindRow(statement, entity);
        bindId(statement, 6, entity);
      }
    };
  }

  /**
   * Parameters follow the column order of the INSERT and of the SET clause: 1 id, 2 name, 3
   * timeStamp, 4 filePath, 5 format. Reordering either the SQL or these binds puts values in the
   * wrong columns.
   */
  private static void bindRow(SupportSQLiteStatement statement, SongItem entity) {
    bindId(statement, 1, entity);
    statement.bindString(2, entity.name);
    statement.bindLong(3, entity.timeStamp);
    statement.bindString(4, entity.filePath);
    statement.bindString(5, entity.format);
  }

  // A null id binds NULL, so an insert lets SQLite pick the next id.
  private static void bindId(SupportSQLiteStatement statement, int index, SongItem entity) {
    if (entity.id == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, entity.id);
    }
  }

  public void insert(final SongItem item) {
    // Room throws here if the thread is already inside a suspending transaction, which this
    // blocking transaction must not run within.
    root.assertNotSuspendingTransaction();
    root.beginTransaction();
    try {
      __insertionAdapterOfSongItem.insert(item);
      root.setTransactionSuccessful();
    } finally {
      // Ending in finally means a throw from the adapter, before setTransactionSuccessful, rolls
      // the write back.
      root.endTransaction();
    }
  }

  public void delete(final SongItem item) {
    root.assertNotSuspendingTransaction();
    root.beginTransaction();
    try {
      __deletionAdapterOfSongItem.handle(item);
      root.setTransactionSuccessful();
    } finally {
      root.endTransaction();
    }
  }

  public void update(final SongItem item) {
    root.assertNotSuspendingTransaction();
    root.beginTransaction();
    try {
      __updateAdapterOfSongItem.handle(item);
      root.setTransactionSuccessful();
    } finally {
      root.endTransaction();
    }
  }

  public List<SongItem> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `record`", 0);
    root.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(root, _statement, false, null);
    try {
      // Indexes are looked up by column name once, so the mapping does not depend on column order;
      // a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      // Sized from the row count up front; an empty table gives an empty list, not null.
      final List<SongItem> _result = new ArrayList<SongItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The id column is checked for NULL first and mapped to a null Integer rather than 0.
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        _result.add(new SongItem(_tmpId, _cursor.getString(_cursorIndexOfName), _cursor.getLong(_cursorIndexOfTimeStamp),
            _cursor.getString(_cursorIndexOfFilePath), _cursor.getString(_cursorIndexOfFormat)));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
