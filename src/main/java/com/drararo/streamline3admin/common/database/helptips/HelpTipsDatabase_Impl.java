/*
 * Builds the Room database behind HelpTipsDatabase. createOpenHelper wires in a delegate that
 * creates, drops and opens the single HelpTipsEntries table at schema version 1. helpTipsDao hands
 * out one shared HelpTipsDao_Impl. When the database opens, the delegate stores the SQLite handle,
 * starts invalidation tracking and then runs any registered callbacks.
 */
package com.drararo.streamline3admin.common.database.helptips;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's implementation of HelpTipsDatabase, in the form Room generates: the HelpTipsEntries
 * table that HelpTipsDao_Impl reads and writes.
 */
public final class HelpTipsDatabase_Impl extends HelpTipsDatabase {
  private volatile HelpTipsDao _helpTipsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // tipMessage is the primary key, so two tips with the same text cannot both be stored, and
        // with the insert's IGNORE the second one is dropped.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HelpTipsEntries` (`tipMessage` TEXT NOT NULL, `tipTitle` TEXT NOT NULL, `tipIcon` TEXT NOT NULL, `viewName` TEXT NOT NULL, `screenName` TEXT NOT NULL, `showed` INTEGER NOT NULL, PRIMARY KEY(`tipMessage`))");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HelpTipsEntries`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Builder-registered callbacks run after the table exists, so they can seed rows at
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
    }, "HelpTipsEntries", "HelpTipsEntries");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The factory from config opens the database, and config.name is passed on as the file name.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks HelpTipsEntries so that observers are told when inserts or updates change it.
    return new InvalidationTracker(this, "HelpTipsEntries");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread before any row is deleted.
    super.assertNotMainThread();
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `HelpTipsEntries`");
  }

  @Override
  public HelpTipsDao helpTipsDao() {
    // Double-checked locking on the volatile field, so every caller gets the same DAO instance.
    if (_helpTipsDao == null) {
      synchronized (this) {
        if (_helpTipsDao == null) {
          _helpTipsDao = new HelpTipsDao_Impl(this);
        }
      }
    }
    return _helpTipsDao;
  }
}
