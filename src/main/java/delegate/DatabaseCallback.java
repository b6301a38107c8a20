/*
 * Supplies the record table's schema to Room's open helper: create and drop statements for it, and
 * a hook that hands each opened database to AppDatabase_Impl.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pririria.guitarinstrumenst.database.AppDatabase_Impl;

/**
 * Open-helper delegate of AppDatabase_Impl: creates and drops the "record" table. Kind 1 (the
 * record schema) is the only kind created.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;
  public final int kind;

  public DatabaseCallback(AppDatabase_Impl database, int version, int kind) {
    // The version goes to the base delegate, which the open helper compares with the version
    // stored in the database.
    super(version);
    this.database = database;
    this.kind = kind;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // AUTOINCREMENT keeps ids from being reused after deletes, and IF NOT EXISTS makes a repeat
    // call harmless.
    db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `format` TEXT NOT NULL)");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `record`");
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    database.onOpenDatabase(db);
  }
}
