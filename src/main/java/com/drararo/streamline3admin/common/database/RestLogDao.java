package com.drararo.streamline3admin.common.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.drararo.streamline3admin.common.models.api.LogEntry;

import java.util.List;

/**
 * Room DAO over the RestLogEntry table. deleteByType and delete return the number of rows removed.
 */
@Dao
public interface RestLogDao {

    @Insert
    long insert(LogEntry event);

    @Query("Delete from RestLogEntry where type=:type")
    int deleteByType(String type);

    @Query("Select * from RestLogEntry where type=:type")
    List<LogEntry> findByType(String type);

    @Delete
    int delete(List<LogEntry> events);
}
