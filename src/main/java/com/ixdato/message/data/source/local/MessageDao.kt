/*
 * Caches chat messages in the Room table messages and serves them to the UI. Lists come back as a
 * PagingSource of one chat's visible messages, newest first, while media messages of one kind are
 * observed as a Flow. Removing a message either hides it by setting isHidden, which drops it from
 * getMessages, or deletes the row outright; inserts replace any row with the same key.
 */
package com.ixdato.message.data.source.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdato.message.data.Message
import com.ixdato.message.data.MessageMultimedia
import com.ixdato.message.data.MessageType
import com.ixdato.message.data.Reaction
import com.ixdato.multimedia.MultiMediaType
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {

    @Query("DELETE FROM messages")
    suspend fun deleteMessages()

    @Query("DELETE FROM messages WHERE chatId = :chatId")
    fun deleteMessages(chatId: String)

    /**
     * Like deleteMessages, but keeps the chat's cached sends, which the server may not hold yet.
     */
    @Query("DELETE FROM messages WHERE chatId = :chatId AND deliveryType != 'CACHED'")
    fun deleteStoredMessages(chatId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: List<Message>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: Message)

    /**
     * Gives the message messageId of the chat, or null when it is not stored.
     */
    @Query("SELECT * FROM messages WHERE id = :messageId AND chatId = :chatId " +
            "ORDER BY timeStamp DESC LIMIT 1")
    fun getMessage(messageId: String, chatId: String): Message?

    @Query("UPDATE messages SET isHidden = 1 WHERE id = :messageId")
    suspend fun deleteMessage(messageId: String)

    @Query("DELETE FROM messages WHERE id = :messageId")
    suspend fun deleteMessageForAll(messageId: String)

    @Query("UPDATE messages SET multiMediaUploadPercentage = :uploadper " +
            "WHERE id = :messageId")
    suspend fun updateMessageMultimediaUploadPercentage(uploadper: Int?, messageId: String)

    @Query("UPDATE messages SET isHidden = :isRemoved WHERE id = :messageId")
    suspend fun hideMessage(messageId: String, isRemoved: Boolean)

    @Query("UPDATE messages SET reactions = :reactions WHERE id = :messageId")
    suspend fun updateReactionsMessage(messageId: String, reactions: List<Reaction>)

    /**
     * Only rows with isHidden = 0 are paged, ordered by timeStamp descending so the first page
     * holds the newest messages.
     */
    @Query("SELECT * FROM (SELECT * FROM messages WHERE isHidden = 0 AND chatId = :chatId " +
            "ORDER BY timeStamp DESC)")
    fun getMessages(chatId: String): PagingSource<Int, Message>

    @Query("SELECT COALESCE((MIN(index1)), 0) FROM (SELECT index1 FROM messages " +
            "ORDER BY index1 LIMIT 1)")
    suspend fun getSortKeyForMessage(messageId: String): Int?

    @Query("SELECT COALESCE((MAX(index1)), 0) FROM (SELECT index1 FROM messages " +
            "ORDER BY index1 LIMIT 1)")
    suspend fun getRecentMessage(): Int

    /**
     * Both the null check and the empty-string check are needed because media may be absent or
     * blank; the Flow emits again whenever the messages table changes.
     */
    @Query("SELECT * FROM messages WHERE chatId = :chatId AND messageType = :messageType " +
            "AND media IS NOT NULL AND isMultiMedia = 1 AND media != '' AND mediaType = :type")
    fun getMessageMultimedia(
        chatId: String,
        messageType: MessageType,
        type: MultiMediaType
    ): Flow<List<MessageMultimedia>>
}
