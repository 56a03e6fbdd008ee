/*
 * Inserts, updates and lists the help tips stored in HelpTipsEntries, and every call suspends.
 */
package com.drararo.streamline3admin.common.database.helptips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * The help tips of each screen, and whether each was shown.
 */
@Dao
interface HelpTipsDao {

    /**
     * IGNORE keeps the existing row when the key is already present, so re-inserting a tip never
     * resets its showed flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entry: HelpTipsEntry)

    @Update
    suspend fun update(entry: HelpTipsEntry)

    /**
     * showed is stored as 0 or 1, so this returns the screen's tips that are not yet marked as
     * shown.
     */
    @Query("SELECT * FROM HelpTipsEntries WHERE screenName = :screenName AND showed = 0")
    suspend fun getUnshowedTipsByScreen(screenName: String): List<HelpTipsEntry>
}
