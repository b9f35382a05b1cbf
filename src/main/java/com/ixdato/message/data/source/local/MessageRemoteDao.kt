/*
 * Keeps one paging key row per message in message_remote_keys, looked up by messageId and giving
 * null when none is stored; keys can be cleared for one chat or for all chats.
 */
package com.ixdato.message.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdato.message.data.MessageRemoteKey

@Dao
interface MessageRemoteDao {

    @Query("DELETE FROM message_remote_keys WHERE chatId = :chatId")
    suspend fun clearRemoteKeys(chatId: String)

    @Query("DELETE FROM message_remote_keys")
    suspend fun clearRemoteKeys()

    @Query("SELECT * FROM message_remote_keys WHERE messageId = :messageId")
    suspend fun remoteKeysMessageId(messageId: String): MessageRemoteKey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKey: List<MessageRemoteKey>)
}
