/*
 * Reads and writes the cached chat rows in the Room table chats, with one query per method that
 * Room generates at build time. Chat lists are paged per category through a PagingSource that Room
 * invalidates when the table changes, and a single chat with its participants is observed as a
 * Flow. Updates target one chat by id and leave its other columns alone, while inserts replace
 * whole rows on a key conflict.
 */
package com.ixdato.message.data.source.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixdato.message.data.Chat
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatParticipants
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatDao {

    @Transaction
    @Query("SELECT * FROM chats WHERE category = :chatCategory")
    fun getChatsWithParticipants(chatCategory: ChatCategory): PagingSource<Int, ChatParticipants>

    @Transaction
    @Query("SELECT * FROM chats WHERE id = :chatId")
    fun getChatWithParticipant(chatId: String): Flow<ChatParticipants>

    /**
     * Clears the chats of every category, while deleteChat below removes only one category.
     */
    @Query("DELETE FROM chats")
    suspend fun deleteChatCache()

    @Query("DELETE FROM chats WHERE category = :chatCategory")
    suspend fun deleteChat(chatCategory: ChatCategory)

    @Query("UPDATE chats SET lastMessage = :recentMessage, time = :date, messageSender = :sender " +
            "WHERE id = :chatId")
    suspend fun updateRecentMessage(
        chatId: String, recentMessage: String, date: Date, sender: String
    )

    @Query("UPDATE chats SET messageCount = :count WHERE id = :chatId ")
    suspend fun updateUnreadMessageChatCount(chatId: String, count: Int)

    @Query("UPDATE chats SET index1 = :index WHERE id = :chatId ")
    suspend fun updateChatIndex(chatId: String, index: Int)

    @Query("UPDATE chats SET isMute = :mute WHERE id = :chatId ")
    suspend fun updateChatMuteStatus(chatId: String, mute: Boolean)

    @Query("UPDATE chats SET category = :chatCategory WHERE id = :chatId")
    suspend fun updateApproachRequest(chatId: String, chatCategory: ChatCategory)

    @Query("UPDATE chats SET title = :chatTitle, profilePic = :chatProfile " +
            "WHERE id = :chatId")
    suspend fun updateChatInfo(chatId: String, chatTitle: String?,  chatProfile: String?)

    /**
     * REPLACE deletes a row whose key already exists and inserts the new one, so a refreshed chat
     * overwrites its cached copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChats(chat: List<Chat>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChat(chat: Chat)

    /**
     * COALESCE turns the NULL from an empty table into 0, so the result is 0 when no chat is
     * stored.
     */
    @Query(
        "SELECT COALESCE(MIN(index1), 0) FROM (SELECT index1 FROM chats ORDER BY index1 LIMIT 1)"
    )
    suspend fun getSortKeyForChat(chatId: String): Int?

    @Query(
        "SELECT COALESCE(MAX(index1), 0) FROM (SELECT index1 FROM chats ORDER BY index1 LIMIT 1)"
    )
    fun getRecentChat(): Int

    @Query(
        "DELETE FROM chats WHERE id = :chatId"
    ) suspend fun deleteChatById(chatId: String)

}
