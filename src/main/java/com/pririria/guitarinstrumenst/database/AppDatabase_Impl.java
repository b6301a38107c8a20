/*
 * Concrete Room database for the single record table, with no migrations, auto-migration specs or
 * type converters. It builds the open helper around a DatabaseCallback, tracks invalidations for
 * record only, can wipe that table, and lazily creates one LessonListBinding as the DAO.
 */
package com.pririria.guitarinstrumenst.database;

import dao.LessonListBinding;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import delegate.DatabaseCallback;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile LessonListBinding _recordDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the record table is observed, and there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "record");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Room receives the two strings as its identity and legacy schema hashes and compares them
    // with the hash stored in an existing database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseCallback(this, 1, 1),
        "c2cce76171f483f55056e6646ba7f017", "12d2365c840ed234b517035062faddd7");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
        new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The SQLite helper itself comes from the factory carried in config.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // The assert rejects main-thread calls unless the database was built to allow them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `record`");
      super.setTransactionSuccessful();
    } finally {
      // Cleanup sits in finally, so it runs even if the delete throws. The cursor from the
      // checkpoint query is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LessonListBinding.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * DatabaseCallback.onOpen hands the opened database here, since the members it sets are
   * protected in RoomDatabase.
   */
  public final void onOpenDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final LessonListBinding recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new LessonListBinding(this, 0);
        }
        return _recordDao;
      }
    }
  }
}
