/*
 * A process-wide Room database of download requests, held only in memory, so its rows are lost
 * when the process ends. getDatabase uses double-checked locking: a lock-free read of the volatile
 * field, then a second check inside the lock, so only one caller ever builds the database.
 */
package com.drararo.streamline3admin.common.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.drararo.streamline3admin.common.models.database.DownloadRequestEntry

@Database(entities = [DownloadRequestEntry::class], version = 1, exportSchema = false)
@TypeConverters(StringArrayConverters::class)
abstract class DownloadRequestsInMemoryDatabase : RoomDatabase() {
	abstract fun downloadRequestDao(): DownloadRequestDao

	companion object {
		// Singleton prevents multiple instances of database opening at the same time.
		@Volatile
		private var instance: DownloadRequestsInMemoryDatabase? = null

		fun getDatabase(context: Context): DownloadRequestsInMemoryDatabase {
			val tempInstance =
				instance
			if (tempInstance != null) {
				return tempInstance
			}
			synchronized(this) {
				instance?.let { return it }
				// The application context keeps the singleton from holding an activity;
				// main-thread queries are allowed so DAO calls from the UI thread do not throw.
				val inMemoryDB =
					Room.inMemoryDatabaseBuilder(
						context.applicationContext,
						DownloadRequestsInMemoryDatabase::class.java
					)
						.allowMainThreadQueries()
						.fallbackToDestructiveMigration()
						.build()
				instance = inMemoryDB
				return inMemoryDB
			}
		}
	}
}
