/*
 * Builds the Room database behind LogEntriesDatabase. createOpenHelper wires in a delegate that
 * creates or drops the single RestLogEntry table at schema version 1 and, on open, stores the
 * SQLite handle and starts invalidation tracking. logEntryDao hands out one shared RestLogDaoImpl.
 * This delegate runs no builder callbacks, either at creation or on open.
 */
package com.drararo.streamline3admin.common.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's implementation of LogEntriesDatabase, in the form Room generates: the RestLogEntry table
 * that RestLogDaoImpl reads and writes.
 */
public final class LogEntriesDatabase_Impl extends LogEntriesDatabase {
  private volatile RestLogDao _restLogDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // AUTOINCREMENT gives each inserted row a new id and never reuses the id of a deleted row;
        // message, tags, timestamp and type may all be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RestLogEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `tags` TEXT, `timestamp` INTEGER, `type` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `RestLogEntry`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Storing the handle here is what lets the base class run queries on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "RestLogEntry", "RestLogEntry");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The factory from config opens the database, and config.name is passed on as the file name.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks RestLogEntry so that observers are told when writes change it.
    return new InvalidationTracker(this, "RestLogEntry");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, even though this database allows main-thread queries.
    super.assertNotMainThread();
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `RestLogEntry`");
  }

  @Override
  public RestLogDao logEntryDao() {
    // Double-checked locking on the volatile field, so every caller gets the same DAO instance.
    if (_restLogDao == null) {
      synchronized (this) {
        if (_restLogDao == null) {
          _restLogDao = new RestLogDaoImpl(this);
        }
      }
    }
    return _restLogDao;
  }
}
