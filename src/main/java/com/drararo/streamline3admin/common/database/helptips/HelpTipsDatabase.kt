/*
 * A disk-backed Room database of help tips, stored under the name HelpTipsEntries, built once per
 * process and seeded with a fixed set of tips when its file is first created. getDatabase uses the
 * same double-checked locking as the download database and attaches a creation callback. When Room
 * creates the schema, the callback launches populateDatabase on the caller's scope and inserts
 * nine tips, each tying a message to a view name and a screen name and marked not yet shown.
 */
package com.drararo.streamline3admin.common.database.helptips

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.drararo.streamline3admin.common.database.StringArrayConverters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Database(entities = [HelpTipsEntry::class], version = 1, exportSchema = false)
@TypeConverters(StringArrayConverters::class)
abstract class HelpTipsDatabase : RoomDatabase() {
	abstract fun helpTipsDao(): HelpTipsDao

	companion object {
		// Singleton prevents multiple instances of database opening at the same time.
		@Volatile
		private var instance: HelpTipsDatabase? = null

		fun getDatabase(
			context: Context,
			scope: CoroutineScope
		): HelpTipsDatabase {
			val tempInstance =
				instance
			if (tempInstance != null) {
				return tempInstance
			}
			synchronized(this) {
				// Qualified with Companion because the local val below, also named instance,
				// shadows the field.
				Companion.instance?.let { return it }
				val instance =
					Room.databaseBuilder(
						context.applicationContext,
						HelpTipsDatabase::class.java,
						"HelpTipsEntries"
					)
						.addCallback(HelpTipDatabaseCallback(scope))
						.build()
				Companion.instance = instance
				return instance
			}
		}

		private class HelpTipDatabaseCallback(
			private val scope: CoroutineScope
		) :
			RoomDatabase.Callback() {
			/**
			 * Room calls this only when the database file is first created, not on every open, so
			 * the seed rows are written once per install. It reads the singleton field, so if that
			 * is still null nothing is seeded.
			 */
			override fun onCreate(db: SupportSQLiteDatabase) {
				super.onCreate(db)
				instance?.let { database ->
					scope.launch(Dispatchers.Default) {
						populateDatabase(database.helpTipsDao())
					}
				}
			}
		}

		/**
		 * tipMessage is the primary key, so every seeded message must differ. Two tips here share
		 * an icon name but have different messages.
		 */
		suspend fun populateDatabase(helpTipsDao: HelpTipsDao) {
			helpTipsDao.insert(HelpTipsEntry("Swipe the row to the left to approve for the requested user or device", "Swipe Left", "tooltip_ic_swipeleft", "rowLayout", "RequestFragments", false))
			helpTipsDao.insert(HelpTipsEntry("Swipe the row to the right to deny for the requested user or device", "Swipe Right", "tooltip_ic_swiperight", "rowLayout", "RequestFragments", false))
			helpTipsDao.insert(HelpTipsEntry("Tap this button to see more information and action options for this request", "More Actions", "tooltip_ic_moreactions", "menuImage", "RequestFragments", false))
			helpTipsDao.insert(HelpTipsEntry("Tap this button to batch process multiple requests together", "Batch Actions", "tooltip_ic_batch", "addMultipleIcon", "RequestFragments", false))
			helpTipsDao.insert(HelpTipsEntry("This icon indicates a request note from the user", "Request Note", "tooltip_ic_requestnote", "requestNotesIcon", "RequestFragments", false))
			helpTipsDao.insert(HelpTipsEntry("Tap this code to view details about this type of alert", "Alert Badge", "number_round", "alertCodeText", "CriticalAlerts", false))
			helpTipsDao.insert(HelpTipsEntry("Tap this button to add a new user", "Add User", "tooltip_ic_adduser", "addNewUserCard", "UserListFragment", false))
			helpTipsDao.insert(HelpTipsEntry("Tap this button to view screen captures for this student", "View Screen Captures", "ic_students_hint_icon", "studentTypeIcon", "StudentsFragments", false))
			helpTipsDao.insert(HelpTipsEntry("Tap this button to view the website report and search history for this student", "Internet Reporting", "tooltip_ic_moreactions", "moreOverflowView", "StudentsFragments", false))
		}
	}
}
