/*
 * Fronts five DAOs covering chats, messages, participants and the remote keys used for paging, so
 * callers have one entry point for local cache reads and writes. Most writes switch to the
 * injected dispatcher with withContext before calling a DAO, so callers may use them from any
 * context. A few methods instead call the DAO directly on the caller's context. Paged lists come
 * back as PagingSource, observed data as Flow, and keys as single nullable values. The class holds
 * no state beyond its DAO references, so call order matters only inside multi-step methods such as
 * clearCache and the paired deletes.
 */
package com.ixdato.message.data.source.local

import androidx.paging.PagingSource
import com.ixdato.message.data.Chat
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatParticipants
import com.ixdato.message.data.ChatRemoteKey
import com.ixdato.message.data.Message
import com.ixdato.message.data.MessageMultimedia
import com.ixdato.message.data.MessageRemoteKey
import com.ixdato.message.data.MessageType
import com.ixdato.message.data.OnlineStatus
import com.ixdato.message.data.Participant
import com.ixdato.message.data.Reaction
import com.ixdato.multimedia.MultiMediaType
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The dispatcher is injected rather than fixed, so tests can supply their own.
 */
class LocalMessageSource @Inject constructor(
    private val messageDao: MessageDao,
    private val chatDao: ChatDao,
    private val chatRemoteDao: ChatRemoteDao,
    private val participantsDao: ParticipantsDao,
    private val messageBoxDao: MessageRemoteDao,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Runs two separate DAO calls in order: the chat row is removed first, then its messages by
     * chat id.
     */
    suspend fun deleteChatById(chatId: String): Unit = withContext(dispatcher) {
        chatDao.deleteChatById(chatId)
        messageDao.deleteMessages(chatId)
    }

    suspend fun updateUnreadMessageChatCount(
        chatId: String,
        count: Int
    ): Unit = withContext(dispatcher) {
        chatDao.updateUnreadMessageChatCount(chatId, count)
    }

    suspend fun updateApproachRequest(
        chatId: String,
        userId: String
    ): Unit = withContext(dispatcher) {
        // The flag is always passed as true, so this method can only set the approach request and
        // never clear it.
        participantsDao.updateApproachRequest(true,chatId, userId)
    }

    /**
     * Unlike most methods here, this one has no withContext and runs on whatever context the
     * caller suspends in; hideMessage below is the same.
     */
    suspend fun deleteMessage(messageId: String) {
        messageDao.deleteMessage(messageId)
    }

    suspend fun hideMessage(messageId: String, isRemoved: Boolean) {
        messageDao.hideMessage(messageId, isRemoved)
    }

    suspend fun updateChatRequest(chatId: String, chatCategory: ChatCategory): Unit =
        withContext(dispatcher) {
            chatDao.updateApproachRequest(chatId, chatCategory)
        }

    suspend fun updateRecentChat(
        chatId: String,
        recentMessage: String,
        date: Date,
        sender: String
    ): Unit = withContext(dispatcher) {
        chatDao.updateRecentMessage(chatId, recentMessage, date, sender)
    }

    suspend fun updateChatInfo(
        chatId: String,
        chatTitle: String?,
        chatProfile: String?
    ): Unit = withContext(dispatcher) {
        chatDao.updateChatInfo(chatId, chatTitle, chatProfile)
    }

    /**
     * Goes through the same DAO insert as insertMessage, so an update writes the message back
     * through insertMessage.
     */
    suspend fun updateMessage(message: Message): Unit = withContext(dispatcher) {
        messageDao.insertMessage(message)
    }

    suspend fun updateChatMuteStatus(chatId: String, mute: Boolean): Unit = withContext(dispatcher) {
        chatDao.updateChatMuteStatus(chatId, mute)
    }

    /**
     * Clears messages, chats, chat remote keys, participants and message remote keys one after
     * another. If one call throws, the stores already cleared stay cleared.
     */
    suspend fun clearCache(): Unit = withContext(dispatcher) {
        messageDao.deleteMessages()
        chatDao.deleteChatCache()
        chatRemoteDao.clearCache()
        participantsDao.deleteParticipants()
        messageBoxDao.clearRemoteKeys()
    }

    suspend fun updateOnlineStatus(onlineStatus: OnlineStatus, userId: String): Unit =
        withContext(dispatcher) {
            participantsDao.updateParticipants(onlineStatus, userId)
        }

    suspend fun insertMessage(message: Message): Unit = withContext(dispatcher) {
        messageDao.insertMessage(message)
    }

    suspend fun insertMessageReacts(messageId: String, reactions: List<Reaction>): Unit =
        withContext(dispatcher) {
            messageDao.updateReactionsMessage(messageId, reactions)
        }

    suspend fun updateMultimediaUploadPercentage(messageId: String, uploadPer: Int?): Unit =
        withContext(dispatcher) {
            // The DAO takes the percentage first and the id second, the reverse of this method's
            // parameters. A null uploadPer is passed through unchanged.
            messageDao.updateMessageMultimediaUploadPercentage(
                uploadPer,
                messageId
            )
        }

    suspend fun insertMessages(messages: List<Message>): Unit = withContext(dispatcher) {
        messageDao.insertMessages(messages)
    }

    /**
     * Unlike deleteAllMessage, this also drops the chat's message remote keys; cached sends stay.
     */
    suspend fun deleteMessageAndRemoteKeys(chatId: String): Unit = withContext(dispatcher) {
        messageBoxDao.clearRemoteKeys(chatId)
        messageDao.deleteStoredMessages(chatId)
    }

    /**
     * Removes the rows with these ids for good (hideMessage only hides them).
     */
    suspend fun deleteMessages(messageIds: List<String>): Unit = withContext(dispatcher) {
        // Issues one DAO call per id: an empty list does nothing, and a duplicate id is deleted
        // twice.
        messageIds.forEach { messageDao.deleteMessageForAll(it) }
    }

    suspend fun deleteAllMessage(chatId: String): Unit = withContext(dispatcher) {
        messageDao.deleteMessages(chatId)
    }

    /**
     * Removes the category's chats before their remote keys, both scoped by the same ChatCategory.
     */
    suspend fun deleteChatAndRemoteKeys(chatCategory: ChatCategory): Unit = withContext(dispatcher) {
        chatDao.deleteChat(chatCategory)
        chatRemoteDao.clearRemoteKeys(chatCategory)
    }

    suspend fun insertMessageRemoteKey(messageBoxRemoteKey: List<MessageRemoteKey>): Unit =
        withContext(dispatcher) {
            messageBoxDao.insertAll(messageBoxRemoteKey)
        }

    suspend fun insertChatRemoteKey(chatRemoteKeys: List<ChatRemoteKey>): Unit = withContext(dispatcher) {
        chatRemoteDao.insertAll(chatRemoteKeys)
    }

    suspend fun insertChat(chat: Chat): Unit = withContext(dispatcher) {
        chatDao.insertChat(chat)
    }

    suspend fun insertChats(chats: List<Chat>): Unit = withContext(dispatcher) {
        chatDao.insertChats(chats)
    }

    suspend fun insertParticipants(participants: List<Participant>): Unit = withContext(dispatcher) {
        participantsDao.insertParticipants(participants)
    }

    /**
     * This method and the key and sort-key lookups after it skip withContext and run on the
     * caller's context.
     */
    suspend fun getRemoteKey(messageId: String): MessageRemoteKey? {
        return messageBoxDao.remoteKeysMessageId(messageId)
    }

    suspend fun getChatRemoteKey(chatCategory: ChatCategory): ChatRemoteKey? {
        return chatRemoteDao.getChatRemoteKey(chatCategory)
    }

    /**
     * The Paging library does not allow a PagingSource to be reused after invalidation, so this
     * should be called from the pager's source factory for each new generation.
     */
    fun getChats(chatCategory: ChatCategory): PagingSource<Int, ChatParticipants> =
        chatDao.getChatsWithParticipants(chatCategory)

    fun getParticipants(chatId: String): Flow<ChatParticipants> {
        // flowOn moves the upstream DAO query onto the dispatcher. conflate lets a slow collector
        // skip to the latest ChatParticipants instead of buffering every emission.
        return chatDao.getChatWithParticipant(chatId).flowOn(dispatcher).conflate()
    }

    fun getMessages(chatId: String): PagingSource<Int, Message> {
        return messageDao.getMessages(chatId)
    }

    fun getMessageMultimedia(chatId: String): Flow<List<MessageMultimedia>> {
        // Only attachment messages whose multimedia type is IMAGE are selected for the chat.
        return messageDao.getMessageMultimedia(
            chatId,
            MessageType.ATTACHMENT,
            MultiMediaType.IMAGE
        )
    }

    suspend fun getSortKeyForChat(chatId: String): Int? = chatDao.getSortKeyForChat(chatId)

    suspend fun updateChatIndex(chatId: String, index: Int) {
        chatDao.updateChatIndex(chatId, index)
    }

    suspend fun getSortKeyForMessage(messageId: String): Int? {
        return messageDao.getSortKeyForMessage(messageId)
    }

    suspend fun getRecentMessage(): Int? {
        return messageDao.getRecentMessage()
    }

    /**
     * Not a suspend function, so the DAO call runs synchronously on the calling thread; getMessage
     * below is the same.
     */
    fun getRecentChat(): Int {
        return chatDao.getRecentChat()
    }

    fun getMessage(messageId: String, chatId: String): Message? {
        return messageDao.getMessage(messageId, chatId)
    }
}
