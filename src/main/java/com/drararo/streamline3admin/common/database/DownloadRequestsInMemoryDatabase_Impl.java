/*
 * Builds the Room database behind DownloadRequestsInMemoryDatabase. createOpenHelper wires in a
 * delegate that creates, drops and opens the single DownloadRequestEntry table at schema version
 * 1. downloadRequestDao hands out one shared DownloadRequestDaoImpl. When the database opens, the
 * delegate stores the SQLite handle, starts invalidation tracking and runs any registered
 * callbacks.
 */
package com.drararo.streamline3admin.common.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's implementation of DownloadRequestsInMemoryDatabase, in the form Room generates: the DownloadRequestEntry
 * table that DownloadRequestDaoImpl reads and writes.
 */
public final class DownloadRequestsInMemoryDatabase_Impl extends DownloadRequestsInMemoryDatabase {
  private volatile DownloadRequestDao _downloadRequestDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // id is the primary key, so a second row with an existing id conflicts; bucketId groups
        // the entries, and downloaded holds the flag as an integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadRequestEntry` (`id` INTEGER NOT NULL, `bucketId` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DownloadRequestEntry`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Builder-registered callbacks run after the tables exist, so they can add rows at
        // creation.
        if (mCallbacks != null) {
          for (Callback callback : mCallbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Storing the handle here is what lets the base class run queries on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "DownloadRequestEntry", "DownloadRequestEntry");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The factory from config decides the storage, and config.name is passed on as the file name,
    // where null gives an in-memory database.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks DownloadRequestEntry so that observers are told when writes change it.
    return new InvalidationTracker(this, "DownloadRequestEntry");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread before any row is deleted.
    super.assertNotMainThread();
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `DownloadRequestEntry`");
  }

  @Override
  public DownloadRequestDao downloadRequestDao() {
    // Double-checked locking on the volatile field: the first caller creates the DAO under the
    // lock, later callers read it without locking, and all of them get the same instance.
    if (_downloadRequestDao == null) {
      synchronized (this) {
        if (_downloadRequestDao == null) {
          _downloadRequestDao = new DownloadRequestDaoImpl(this);
        }
      }
    }
    return _downloadRequestDao;
  }
}
