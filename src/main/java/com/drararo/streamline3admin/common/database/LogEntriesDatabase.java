/*
 * Declares the Room database that holds LogEntry rows, with StringArrayConverters mapping array
 * fields to text, and hands out one shared instance through getInstance.
 */
package com.drararo.streamline3admin.common.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.drararo.streamline3admin.common.models.api.LogEntry;

/**
 * Stores REST log entries until LogUploader has sent them. One instance per process; the uploader
 * reads it on the caller's thread, which may be the main thread.
 */
@Database(entities = {LogEntry.class}, version = 1, exportSchema = false)
@TypeConverters(StringArrayConverters.class)
public abstract class LogEntriesDatabase extends RoomDatabase {
    // Volatile, so another thread sees the fully built instance that was written inside the lock.
    private static volatile LogEntriesDatabase instance;

    public abstract RestLogDao logEntryDao();

    // Only the first call's context is used, and only through its application context, so the
    // database holds no reference to an activity.
    public static LogEntriesDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (LogEntriesDatabase.class) {
                if (instance == null) {
                    // On a version change, fallbackToDestructiveMigration drops and recreates the
                    // table, which discards any log entries not yet sent.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            LogEntriesDatabase.class, "RestLogEntries")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
