/*
 * Room DAO implementation for DownloadRequestEntry rows, each holding an id, a bucket id and a
 * downloaded flag stored as an integer. Read methods acquire a pooled query, bind the key, and map
 * each cursor row column by column into a new entry, releasing the cursor and query in finally
 * blocks. Updates run inside a transaction on the shared database. getRequestsWithTransaction runs
 * the interface's TransactionHelper inside a single transaction, so its queries share one
 * transaction.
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

import com.drararo.streamline3admin.common.models.database.DownloadRequestEntry;

import java.util.ArrayList;
import java.util.List;

public final class DownloadRequestDaoImpl implements DownloadRequestDao {
  /**
   * Every method runs its statements on this database; each beginTransaction here is paired with
   * endTransaction in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by update for every entry.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadRequestEntry> __updateAdapterOfDownloadRequestEntry;

  public DownloadRequestDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement uses INSERT OR REPLACE, so an entry whose id already exists replaces
    // that row instead of failing; the flag is bound as 1 or 0.
    new EntityInsertionAdapter<DownloadRequestEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DownloadRequestEntry` (`id`,`bucketId`,`downloaded`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRequestEntry value) {
        stmt.bindLong(1, value.getEntryId());
        stmt.bindLong(2, value.getBucketId());
        final int _tmp;
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    // The id is bound twice, as the new value and as the WHERE key, so the row is located by the
    // entry's own id; an id matching no row changes nothing.
    this.__updateAdapterOfDownloadRequestEntry = new EntityDeletionOrUpdateAdapter<DownloadRequestEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DownloadRequestEntry` SET `id` = ?,`bucketId` = ?,`downloaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadRequestEntry value) {
        stmt.bindLong(1, value.getEntryId());
        stmt.bindLong(2, value.getBucketId());
        final int _tmp;
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getEntryId());
      }
    };
    // Statement that removes every row of one bucket, with the bucket id bound to its single
    // parameter.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from DownloadRequestEntry where bucketId=?";
        return _query;
      }
    };
  }

  @Override
  public List<DownloadRequestEntry> getRequestsWithTransaction(long bucketId) {
    // If the helper throws, endTransaction runs without setTransactionSuccessful and the
    // transaction rolls back; the result is returned only after marking success.
    __db.beginTransaction();
    try {
      List<DownloadRequestEntry> _result = DownloadRequestDao.TransactionHelper.getRequestsWithTransaction(this, bucketId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadRequestEntry findById(long id) {
    final String _sql = "Select `DownloadRequestEntry`.`id` AS `id`, `DownloadRequestEntry`.`bucketId` AS `bucketId`, `DownloadRequestEntry`.`downloaded` AS `downloaded` from DownloadRequestEntry where id=?";
    // The query has one parameter slot; release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Blocking queries are not allowed while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final DownloadRequestEntry _result;
      // Only the first row is read; findById(7) with no row of id 7 returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpEntryId;
        _tmpEntryId = _cursor.getLong(_cursorIndexOfEntryId);
        final long _tmpBucketId;
        _tmpBucketId = _cursor.getLong(_cursorIndexOfBucketId);
        final boolean _tmpDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
        // Any non-zero stored integer reads back as true.
        _tmpDownloaded = _tmp != 0;
        _result = new DownloadRequestEntry(_tmpEntryId,_tmpBucketId,_tmpDownloaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(DownloadRequestEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's affected-row count is not returned; a constraint failure aborts and the
      // exception propagates after the rollback.
      __updateAdapterOfDownloadRequestEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadRequestEntry> findByBucketId(long bucketId) {
    final String _sql = "Select `DownloadRequestEntry`.`id` AS `id`, `DownloadRequestEntry`.`bucketId` AS `bucketId`, `DownloadRequestEntry`.`downloaded` AS `downloaded` from DownloadRequestEntry where bucketId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bucketId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      // The list is sized from the cursor count, and a bucket with no rows yields an empty list,
      // not null.
      final List<DownloadRequestEntry> _result = new ArrayList<DownloadRequestEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadRequestEntry _item;
        final long _tmpEntryId;
        _tmpEntryId = _cursor.getLong(_cursorIndexOfEntryId);
        final long _tmpBucketId;
        _tmpBucketId = _cursor.getLong(_cursorIndexOfBucketId);
        final boolean _tmpDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
        _tmpDownloaded = _tmp != 0;
        _item = new DownloadRequestEntry(_tmpEntryId,_tmpBucketId,_tmpDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
