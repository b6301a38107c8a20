package com.pririria.guitarinstrumenst.database;

import dao.LessonListBinding;

import androidx.room.RoomDatabase;

/**
 * Room database root cho bảng record.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile, so a write on one thread is seen by other threads without locking.
     */
    public static volatile AppDatabase instance;

    /**
     * The only DAO; AppDatabase_Impl creates it lazily.
     */
    public abstract LessonListBinding recordDao();
}
