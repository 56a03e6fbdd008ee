/*
 * Implements HelpTipsDao on a RoomDatabase. Writes go through two statement adapters that bind an
 * entry's six fields in column order, each inside a transaction, and the query builds
 * HelpTipsEntry objects from a cursor. Every call switches to Dispatchers.IO, so callers may
 * suspend from the main thread.
 */
package com.drararo.streamline3admin.common.database.helptips

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room-backed HelpTipsDao, in the form Room generates; each call runs on the IO dispatcher.
 */
class HelpTipsDao_Impl(private val db: RoomDatabase) : HelpTipsDao {

    private val insertAdapter = object : EntityInsertionAdapter<HelpTipsEntry>(db) {
        override fun createQuery() =
            "INSERT OR IGNORE INTO `HelpTipsEntries` (`tipMessage`,`tipTitle`,`tipIcon`,`viewName`,`screenName`,`showed`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: HelpTipsEntry) {
            statement.bindString(1, entity.tipMessage)
            statement.bindString(2, entity.tipTitle)
            statement.bindString(3, entity.tipIcon)
            statement.bindString(4, entity.viewName)
            statement.bindString(5, entity.screenName)
            // SQLite has no boolean type, so showed is bound as 1 or 0.
            statement.bindLong(6, if (entity.showed) 1 else 0)
        }
    }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<HelpTipsEntry>(db) {
        override fun createQuery() =
            "UPDATE OR ABORT `HelpTipsEntries` SET `tipMessage` = ?,`tipTitle` = ?,`tipIcon` = ?,`viewName` = ?,`screenName` = ?,`showed` = ? WHERE `tipMessage` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: HelpTipsEntry) {
            statement.bindString(1, entity.tipMessage)
            statement.bindString(2, entity.tipTitle)
            statement.bindString(3, entity.tipIcon)
            statement.bindString(4, entity.viewName)
            statement.bindString(5, entity.screenName)
            statement.bindLong(6, if (entity.showed) 1 else 0)
            // tipMessage is bound again as the WHERE key. An entry whose message text has changed
            // matches no row, so nothing is updated.
            statement.bindString(7, entity.tipMessage)
        }
    }

    override suspend fun insert(entry: HelpTipsEntry) = withContext(Dispatchers.IO) {
        db.runInTransaction { insertAdapter.insert(entry) }
    }

    override suspend fun update(entry: HelpTipsEntry) = withContext(Dispatchers.IO) {
        // handle returns the affected row count, which is dropped so that the method returns Unit
        // as the interface declares.
        db.runInTransaction { updateAdapter.handle(entry) }
        Unit
    }

    override suspend fun getUnshowedTipsByScreen(screenName: String): List<HelpTipsEntry> = withContext(Dispatchers.IO) {
        // acquire takes a pooled query with one argument slot, and the finally block returns it to
        // the pool.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM HelpTipsEntries WHERE screenName = ? AND showed = 0", 1)
        statement.bindString(1, screenName)
        val cursor = query(db, statement, false, null)
        try {
            // Column indices are resolved once before the loop, and a missing column throws
            // IllegalArgumentException.
            val message = getColumnIndexOrThrow(cursor, "tipMessage")
            val title = getColumnIndexOrThrow(cursor, "tipTitle")
            val icon = getColumnIndexOrThrow(cursor, "tipIcon")
            val viewName = getColumnIndexOrThrow(cursor, "viewName")
            val screen = getColumnIndexOrThrow(cursor, "screenName")
            val showed = getColumnIndexOrThrow(cursor, "showed")
            // cursor.count sizes the list up front, and a screen with no unshown tips yields an
            // empty list, not null.
            val result = ArrayList<HelpTipsEntry>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    HelpTipsEntry(
                        cursor.getString(message), cursor.getString(title), cursor.getString(icon),
                        cursor.getString(viewName), cursor.getString(screen), cursor.getInt(showed) != 0
                    )
                )
            }
            result
        } finally {
            // Runs even when reading a row throws, so the cursor is closed and the statement
            // returned either way.
            cursor.close()
            statement.release()
        }
    }
}
