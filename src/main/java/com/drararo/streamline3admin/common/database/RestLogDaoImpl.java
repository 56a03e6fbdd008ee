/*
 * Room DAO implementation that stores LogEntry objects in the RestLogEntry table. The entry's
 * source field maps to the type column, and its tag array is written as one string through
 * StringArrayConverters and turned back into an array on read. insert, deleteByType and delete
 * each wrap their statement in a transaction on the shared database, while findByType reads
 * through a pooled query and a cursor. All four methods assert that no suspending transaction is
 * active before touching the database.
 */
package com.drararo.streamline3admin.common.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drararo.streamline3admin.common.models.api.LogEntry;

import java.util.ArrayList;
import java.util.List;

public final class RestLogDaoImpl implements RestLogDao {
  private final RoomDatabase __db;

  /**
   * Reused by insert for every entry.
   */
  private final EntityInsertionAdapter<LogEntry> __insertionAdapterOfLogEntry;

  private final EntityDeletionOrUpdateAdapter<LogEntry> __deletionAdapterOfLogEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public RestLogDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntry = new EntityInsertionAdapter<LogEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a fresh row id; a non-zero id that
        // already exists makes INSERT OR ABORT fail.
        return "INSERT OR ABORT INTO `RestLogEntry` (`id`,`message`,`tags`,`timestamp`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntry value) {
        stmt.bindLong(1, value.id);
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        final String _tmp;
        // Tags become one string; a null result is bound as SQL NULL.
        _tmp = StringArrayConverters.fromStringArray(value.tags);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.timestamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.timestamp);
        }
        // The source field is what fills the type column.
        if (value.source == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.source);
        }
      }
    };
    this.__deletionAdapterOfLogEntry = new EntityDeletionOrUpdateAdapter<LogEntry>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the other fields of each entry are ignored.
        return "DELETE FROM `RestLogEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntry value) {
        stmt.bindLong(1, value.id);
      }
    };
    // One shared statement reused by deleteByType, which acquires it before binding and releases
    // it afterwards.
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from RestLogEntry where type=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(LogEntry event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned or kept for the new row.
      long _result = __insertionAdapterOfLogEntry.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByType(String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // A null type binds NULL, and type=NULL matches no row in SQL, so nothing is deleted and the
    // result is 0.
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement goes back even when the delete
      // throws.
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public int delete(List<LogEntry> events) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows each delete removed; entries whose id is absent add 0, so
      // three entries of which two exist return 2.
      _total += __deletionAdapterOfLogEntry.handleMultiple(events);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LogEntry> findByType(String type) {
    final String _sql = "Select `RestLogEntry`.`id` AS `id`, `RestLogEntry`.`message` AS `message`, `RestLogEntry`.`tags` AS `tags`, `RestLogEntry`.`timestamp` AS `timestamp`, `RestLogEntry`.`type` AS `type` from RestLogEntry where type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteByType, a null type matches no row and yields an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<LogEntry> _result = new ArrayList<LogEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogEntry _item;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String[] _tmpTags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        _tmpTags = StringArrayConverters.toStringArray(_tmp);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        // Message, tags and source go through the constructor; id and timestamp are assigned
        // afterwards.
        _item = new LogEntry(_tmpMessage, _tmpTags, _tmpSource);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL timestamp stays null instead of the 0 that getLong would return for it.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
