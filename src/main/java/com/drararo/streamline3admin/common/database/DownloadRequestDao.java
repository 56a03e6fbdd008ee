/*
 * Reads and updates DownloadRequestEntry rows by id and by bucket. The transaction method has no
 * query of its own; its body is TransactionHelper, which only delegates to findByBucketId, so a
 * bucket's rows are read together. update writes the given entry back to the row with the same
 * primary key.
 */
package com.drararo.streamline3admin.common.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.drararo.streamline3admin.common.models.database.DownloadRequestEntry;

import java.util.List;

/**
 * The download requests of screen captures, grouped by bucket (one request per bucket).
 */
@Dao
public interface DownloadRequestDao {

    /** The bucket's entries, read in one transaction (see TransactionHelper). */
    @Transaction
    List<DownloadRequestEntry> getRequestsWithTransaction(long bucketId);

    /**
     * Returns null when no row has this id.
     */
    @Query("Select * from DownloadRequestEntry where id=:id")
    DownloadRequestEntry findById(long id);

    @Update
    void update(DownloadRequestEntry entry);

    /**
     * Returns an empty list, not null, when the bucket has no rows.
     */
    @Query("Select * from DownloadRequestEntry where bucketId=:bucketId")
    List<DownloadRequestEntry> findByBucketId(long bucketId);

    /** The body of the transaction method, which the DAO implementation runs inside it. */
    final class TransactionHelper {
        private TransactionHelper() {
        }

        public static List<DownloadRequestEntry> getRequestsWithTransaction(DownloadRequestDao dao, long bucketId) {
            return dao.findByBucketId(bucketId);
        }
    }
}
