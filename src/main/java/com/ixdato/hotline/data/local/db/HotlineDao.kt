/*
 * Declares suspend storage operations for hotline call logs and their paging remote keys.
 * getCallLogs exposes the stored logs as a PagingSource with Int keys. The remote-key methods keep
 * the previous and next keys for each id, and both tables have bulk insert and delete-all methods.
 */
package com.ixdato.hotline.data.local.db

import androidx.paging.PagingSource
import com.ixdato.hotline.data.local.db.model.HotlineCallLog
import com.ixdato.hotline.data.local.db.model.HotlineRemoteKey

interface HotlineDao {
    suspend fun insertAllLogs(logs: List<HotlineCallLog>)

    suspend fun saveCallLog(log: HotlineCallLog)

    suspend fun findLogForChannel(id: String): HotlineCallLog

    suspend fun insertAllKeys(remoteKeys: List<HotlineRemoteKey>)

    suspend fun getHotlineRemoteKey(id: String): HotlineRemoteKey?

    suspend fun saveRemoteKey(remoteKey: HotlineRemoteKey)

    /**
     * This method is not suspend: it returns the PagingSource directly, and the paging library
     * then loads pages from it.
     */
    fun getCallLogs(): PagingSource<Int, HotlineCallLog>

    suspend fun deleteRemoteKeys()

    suspend fun deleteCallLogs()
}
