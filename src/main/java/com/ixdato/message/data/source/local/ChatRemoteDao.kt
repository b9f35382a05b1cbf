/*
 * Stores the paging keys for chat lists, one set per ChatCategory, so each category's list can be
 * cleared and refilled without touching the others; clearCache drops the keys of every category.
 */
package com.ixdato.message.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatRemoteKey

@Dao
interface ChatRemoteDao {

    @Query("DELETE FROM ChatRemoteKey WHERE chatCategory = :chatCategory")
    suspend fun clearRemoteKeys(chatCategory: ChatCategory)

    @Query("SELECT * FROM ChatRemoteKey WHERE chatCategory = :chatCategory")
    suspend fun getChatRemoteKey(chatCategory: ChatCategory): ChatRemoteKey

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKey: List<ChatRemoteKey>)

    @Query("DELETE FROM ChatRemoteKey")
    suspend fun clearCache()
}
