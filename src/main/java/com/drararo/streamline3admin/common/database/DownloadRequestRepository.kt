/*
 * A thin access layer that looks up the in-memory download request database through the
 * application instance on each call and forwards to its DAO. Queries run on the calling thread,
 * which the database allows even on the main thread.
 */
package com.drararo.streamline3admin.common.database

import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.models.database.DownloadRequestEntry

class DownloadRequestRepository {

	/**
	 * The id is matched as a bucket id, so this returns all entries in that bucket, and may return
	 * an empty list.
	 */
	fun getRequestsById(id: Long): List<DownloadRequestEntry> {
		return DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
			.downloadRequestDao()
			.findByBucketId(id)
	}

	/**
	 * Returns null when no entry has this id.
	 */
	fun getRequestById(id: Long): DownloadRequestEntry? {
		return DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
			.downloadRequestDao()
			.findById(id)
	}

	fun getRequestHistory(id: Long): List<DownloadRequestEntry> {
		return DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
			.downloadRequestDao()
			.getRequestsWithTransaction(id)
	}

	fun saveRequest(value: DownloadRequestEntry){
		DownloadRequestsInMemoryDatabase.getDatabase(Streamline3AdminApplication.getInstance().applicationContext)
			.downloadRequestDao().update(value)
	}
}
