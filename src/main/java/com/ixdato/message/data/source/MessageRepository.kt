/*
 * Keeps chat and message data in step between a remote source and a local store: most changes are
 * sent to the remote source first and then copied into the local store, while many reads come
 * straight from the local store. Paged lists come from Pager instances whose paging sources read
 * local data, with MessageMediator and ChatMediator filling that data from the remote side.
 * Methods returning ResultWrapper touch the cache or preferences only on Success and pass every
 * other result back unchanged. Methods built on flow { } are cold, so their remote call and any
 * cache write run only when a collector starts them. As a singleton, the instance also holds
 * mutable fields that all callers share.
 */
package com.ixdato.message.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixdato.AppDatabase
import com.ixdato.follow.data.FollowData
import com.ixdato.message.data.AcceptApproachResponse
import com.ixdato.message.data.AddUserParam
import com.ixdato.message.data.ApproachUserParameter
import com.ixdato.message.data.ApproachUserResponse
import com.ixdato.message.data.Chat
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatDetailResponse
import com.ixdato.message.data.ChatInfoParam
import com.ixdato.message.data.ChatMedia
import com.ixdato.message.data.ChatMediator
import com.ixdato.message.data.ChatParticipants
import com.ixdato.message.data.ChatUserMediator
import com.ixdato.message.data.CreateGroupParam
import com.ixdato.message.data.CreateGroupResponse
import com.ixdato.message.data.DeliveryType
import com.ixdato.message.data.GroupMemberSettingParam
import com.ixdato.message.data.Member
import com.ixdato.message.data.Message
import com.ixdato.message.data.MessageMediator
import com.ixdato.message.data.MessageType
import com.ixdato.message.data.MuteChat
import com.ixdato.message.data.OnlineStatus
import com.ixdato.message.data.Participant
import com.ixdato.message.data.Reaction
import com.ixdato.message.data.RecentChatUserMediator
import com.ixdato.message.data.SearchMember
import com.ixdato.message.data.SendMessageParam
import com.ixdato.message.data.SendMessageResponse
import com.ixdato.message.data.UnreadApproachCountResponse
import com.ixdato.message.data.UnreadMessageCountResponse
import com.ixdato.message.data.toChat
import com.ixdato.message.data.toMessage
import com.ixdato.message.data.toParticipant
import com.ixdato.message.data.source.local.LocalMessageSource
import com.ixdato.message.data.source.remote.RemoteMessageSource
import com.ixdato.util.ResultWrapper

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import re.touchwa.arriva.util.AppPreferences

import timber.log.Timber

@Singleton
class MessageRepository @Inject constructor(private val remoteMessageSource: RemoteMessageSource,
                                            private val localMessageSource: LocalMessageSource,
                                            private val appPreferences: AppPreferences) {
    /**
     * Set by field injection after the constructor runs and read only when getChats builds a
     * ChatMediator, so getChats must not run before injection is done.
     */
    @Inject
    lateinit var db: AppDatabase

    var showNotification = false
    var chatId = ""

    var groupName = ""
    var groupProfileUri = ""
    var selectedUsers = mutableListOf<FollowData>()

    /**
     * Only the name and image URI are reset; selectedUsers keeps its contents.
     */
    fun clearGroupCache() {
        groupName = ""
        groupProfileUri = ""
    }

    suspend fun clearCache() {
        localMessageSource.clearCache()
    }

    /**
     * The remote result is not checked, so the local row is removed whatever the remote call
     * returns, unless that call throws.
     */
    suspend fun deleteMessageForMe(messageId: String) {
        remoteMessageSource.deleteMessageForMe(messageId)
        deleteMessage(messageId)
    }

    suspend fun deleteMessageForEveryOne(messageId: String) {
        remoteMessageSource.deleteMessageForEveryone(messageId)
        deleteMessage(messageId)
    }

    /**
     * As with message deletion, the local chat is dropped after the remote call whatever it
     * returns.
     */
    suspend fun deleteChat(chatId: String) {
        remoteMessageSource.deleteChat(chatId)
        localMessageSource.deleteChatById(chatId)
    }

    private suspend fun deleteMessage(messageId: String) {
        localMessageSource.deleteMessage(messageId)
    }


    suspend fun hideMessage(messageId: String, isRemoved: Boolean) {
        localMessageSource.hideMessage(messageId, isRemoved)
    }

    suspend fun updateUnreadMessageChatCount(chatId: String, count: Int) {
        localMessageSource.updateUnreadMessageChatCount(chatId, count)
    }

    /**
     * May return null for a chat not yet stored; callers in this class fall back to 0.
     */
    suspend fun getSortKeyForChat(chatId: String) = localMessageSource.getSortKeyForChat(chatId)
    suspend fun updateChatIndex(chatId: String, index: Int) {
        localMessageSource.updateChatIndex(chatId, index)
    }

    suspend fun getSortKeyForMessage(messageId: String) = localMessageSource.getSortKeyForMessage(messageId)

    fun getRecentChat() = localMessageSource.getRecentChat()
    /**
     * A null from the local store becomes 0.
     */
    suspend fun getRecentMessage() = localMessageSource.getRecentMessage() ?: 0

    /**
     * Looks the chat up by the other user's id. The stored sort key is reused so a refetch keeps
     * the chat's position: a chat saved with key 5 is written back with 5, and an unknown chat
     * gets 0. Participants are written before the chat row.
     */
    suspend fun getUserChatDetail(userId: String, myId: String): ResultWrapper<ChatDetailResponse> =
        when (val result: ResultWrapper<ChatDetailResponse> = remoteMessageSource.getUserChatDetail(userId)) {
            is ResultWrapper.Success -> {
                val res = result.value.chat
                val chatId = res.chatId
                val index = getSortKeyForChat(chatId) ?: 0
                val chatDetail = res.toChat(myId, index)
                val participants = res.toParticipant(myId)
                //save participant
                localMessageSource.insertParticipants(participants)
                localMessageSource.insertChat(chatDetail)
                result
            }
            else -> result
        }


    /**
     * Same flow as getUserChatDetail, but the remote lookup is by chat id.
     */
    suspend fun getChatDetail(chatId: String, myId: String): ResultWrapper<ChatDetailResponse> =
        when (val result: ResultWrapper<ChatDetailResponse> = remoteMessageSource.getChatDetail(chatId)) {
            is ResultWrapper.Success -> {
                val res = result.value.chat
                val chatPrimaryKey = res.chatId
                val index = getSortKeyForChat(chatPrimaryKey) ?: 0
                res.toChat(myId, index).let {
                    val participants = res.toParticipant(myId)
                    //save participant
                    localMessageSource.insertParticipants(participants)
                    localMessageSource.insertChat(it)
                }
                result
            }
            else -> result
        }

    suspend fun insertParticipants(participants: List<Participant>) {
        localMessageSource.insertParticipants(participants)
    }

    /**
     * The local chat is deleted once the remote call returns, whatever its response, and only
     * after that is the response emitted.
     */
    suspend fun leaveGroup(groupId: String) = flow {
        val response = remoteMessageSource.leaveGroup(groupId)
        localMessageSource.deleteChatById(groupId)
        emit(response)
    }

    /**
     * The response is emitted first, and the local mute flag is set only after the collector has
     * handled that value. The flag is set from checked, whatever the response holds.
     */
    suspend fun muteGroup(chatId: String, checked: Boolean) = flow {
        remoteMessageSource.muteGroup(
            chatId,
            MuteChat(mute = checked),
        ).let {
            emit(it)
            localMessageSource.updateChatMuteStatus(chatId, checked)
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getMessages(chatId: String, userId: String): Flow<PagingData<Message>> {
        // Pages of 30 without placeholders. Pages are read from the local messages of chatId,
        // while MessageMediator loads remote pages into the local store.
        return Pager(
            PagingConfig(pageSize = 30, enablePlaceholders = false),
            remoteMediator = MessageMediator(chatId, userId, remoteMessageSource, localMessageSource)
        ) { localMessageSource.getMessages(chatId) }
            .flow
    }

    fun getMessageMultimedia(chatId: String) = localMessageSource.getMessageMultimedia(chatId)

    fun getChatParticipant(chatId: String): Flow<ChatParticipants> = localMessageSource.getParticipants(chatId)

    suspend fun insertChat(chatDetail: Chat) {
        localMessageSource.insertChat(chatDetail)
    }

    suspend fun updateRecentChat(recentMessage: String, date: Date, chatId: String, sender: String?) {
        // A null sender is stored as an empty string. The local method takes chatId first, unlike
        // this method.
        localMessageSource.updateRecentChat(chatId, recentMessage, date, sender ?: "")
    }

    suspend fun insertMessage(message: Message) {
        localMessageSource.insertMessage(message)
    }

    fun getMessage(messageId: String, chatId: String) = localMessageSource.getMessage(messageId, chatId)

    suspend fun insertMessageReacts(messageId: String, reactions: List<Reaction>) {
        localMessageSource.insertMessageReacts(messageId, reactions)
    }

    suspend fun updateMessageMultimediaUploadPercentage(messageId: String, uploadPer: Int?) {
        localMessageSource.updateMultimediaUploadPercentage(messageId, uploadPer)
    }

    suspend fun updateOnlineStatus(onlineStatus: OnlineStatus, userId: String) {
        localMessageSource.updateOnlineStatus(onlineStatus, userId)
    }

    /**
     * Only the ids of the selected members are sent, along with the title and an optional image.
     */
    suspend fun createGroup(selectedUsers: List<SearchMember>, chatTitle: String, chatProfile: String?): ResultWrapper<CreateGroupResponse> {
        return remoteMessageSource.createGroup(
            CreateGroupParam(users = selectedUsers.map { it.id },
                chatTitle = chatTitle,
                profileImage = chatProfile)
        )
    }

    suspend fun addUser(chatId: String, addUserParam: AddUserParam) = remoteMessageSource.addUser(chatId, addUserParam)
    /**
     * The local copy is written only after a successful send. Its id comes from System.nanoTime(),
     * its time is the device clock, and it is marked SENT as a TEXT message.
     */
    suspend fun sendMessage(sendMessageParam: SendMessageParam): ResultWrapper<SendMessageResponse> {
        val res = remoteMessageSource.sendMessage(sendMessageParam)
        if (res is ResultWrapper.Success) {
            // Cache the sent text message locally with a temporary id
            Message(
                System.nanoTime().toString(),
                sendMessageParam.chatId,
                sendMessageParam.message,
                true,
                MessageType.TEXT,
                Date(),
                0,
                false,
                sendMessageParam.sender,
                DeliveryType.SENT,
                null,
                mutableListOf(),
                null,
                false
            ).let { message ->
                insertMessage(message)
            }
        }
        return res
    }

    /**
     * On success, the server's message is turned into a Message and cached, so the approach shows
     * in the chat without a refetch.
     */
    suspend fun approachUser(approachUserParameter: ApproachUserParameter): ResultWrapper<ApproachUserResponse> {
        val res = remoteMessageSource.approachUser(approachUserParameter)
        if (res is ResultWrapper.Success) {
            res.value.messageResponse.toMessage().let {
                localMessageSource.insertMessage(it)
            }
        }
        return res
    }

    /**
     * On success, the stored chat count is reset to the server's count. Failures are only logged
     * and then returned.
     */
    suspend fun getUnReadMessageCount() =
        when (val result: ResultWrapper<UnreadMessageCountResponse> = remoteMessageSource.getUnreadMessageCountResponse()) {
            is ResultWrapper.Success -> {
                appPreferences.resetChatCount(result.value.count)
                result
            }
            else -> {
                Timber.d("nothing really")
                result
            }
        }

    /**
     * Works like getUnReadMessageCount, but resets the stored approach count from the response
     * data.
     */
    suspend fun getApproachCount() =
        when (val result: ResultWrapper<UnreadApproachCountResponse> = remoteMessageSource.getApproachCountResponse()) {
            is ResultWrapper.Success -> {
                appPreferences.resetApproachCount(result.value.data.approachCount)
                result
            }
            else -> {
                Timber.d("nothing really")
                result
            }
        }

    /**
     * The local cache changes only after the server accepts the request.
     */
    suspend fun acceptApproachRequest(chatId: String, userId: String) =
        when (val result: ResultWrapper<AcceptApproachResponse> = remoteMessageSource.acceptApproachRequest(chatId)) {
            is ResultWrapper.Success -> {
                updateAcceptApproachCache(chatId, userId)
                result
            }
            else -> result
        }

    /**
     * Marks the approach as accepted for the user, then moves the chat to PRIMARY. A list paged by
     * another category then no longer holds it. This is public, so it can also be called without
     * the remote step.
     */
    suspend fun updateAcceptApproachCache(chatId: String, userId: String) {
        localMessageSource.updateApproachRequest(chatId, userId)
        localMessageSource.updateChatRequest(chatId, ChatCategory.PRIMARY)
    }

    @OptIn(ExperimentalPagingApi::class)
    fun getChats(chatCategory: ChatCategory): Flow<PagingData<ChatParticipants>> {
        // Pages of 10 without placeholders, read locally by category. ChatMediator gets the
        // database, the preferences and both sources to refill that category.
        return Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            remoteMediator = ChatMediator(db, chatCategory, appPreferences, remoteMessageSource, localMessageSource)
        ) { localMessageSource.getChats(chatCategory) }
            .flow
    }

    /**
     * On success, the local title and image are taken from the request parameters, not from the
     * server's reply.
     */
    suspend fun setChatInfo(chatId: String, chatInfoParam: ChatInfoParam) =
        when (val result = remoteMessageSource.setChatInfo(chatId, chatInfoParam)) {
            is ResultWrapper.Success -> {
                localMessageSource.updateChatInfo(chatId, chatInfoParam.chatTitle, chatInfoParam.profileImage)
                result
            }
            else -> result
        }

    suspend fun getChatMembers(chatId: String): Flow<List<Member>> {
        // A single list is emitted once per collection. Errors from the remote call reach the
        // collector.
        return flow {
            remoteMessageSource.getChatMembers(chatId).let { model ->
                val users = mutableListOf<Member>()
                // Admin status compares the role in upper case, so "admin" and "Admin" both count.
                // A null role never counts as admin.
                model.users.forEach { user ->
                    users.add(
                        Member(
                            id = user.id,
                            name = user.fullName,
                            isAdmin = user.role?.uppercase() == "ADMIN",
                            profileImage = user.profileImage
                        )
                    )
                }
                emit(users)
            }
        }

    }

    suspend fun getChatMedias(chatId: String): Flow<List<ChatMedia>> {
        return flow {
            // Attachments with no type are treated as "IMAGE".
            remoteMessageSource.getChatMedias(chatId).let { model ->
                val medias = mutableListOf<ChatMedia>()
                model.data.forEach { data ->
                    medias.add(ChatMedia(mediaUrl = data.attachmentRes.url,
                        type = data.attachmentRes.type ?: "IMAGE"))
                }
                emit(medias)
            }
        }

    }

    /**
     * A cold flow that emits the single remote result. Nothing is cached.
     */
    suspend fun updateGroupMemberSettings(groupMemberSettingParam: GroupMemberSettingParam) = flow {
        emit(remoteMessageSource.updateMemberSettings(groupMemberSettingParam))
    }

    /**
     * Fetches the settings afresh on each collection.
     */
    suspend fun getGroupMemberSettings() = flow {
        emit(remoteMessageSource.getGroupMemberSettings())
    }

    /**
     * Works only against the remote source, with no local cache. The first load asks for 75 items,
     * three pages of 25. Each refresh builds a new ChatUserMediator with the same query.
     */
    fun searchUserForChat(query: String?) = Pager(
        config = PagingConfig(pageSize = 25, initialLoadSize = 75, enablePlaceholders = false),
        pagingSourceFactory = { ChatUserMediator(query, remoteMessageSource) }
    ).flow

    /**
     * Members are removed on the remote side only. Local participant rows are left as they are.
     */
    suspend fun removeUserFromChat(userIds: List<String>, chatId: String) = flow {
        emit(remoteMessageSource.removeUsers(userIds, chatId))
    }

    /**
     * No initialLoadSize is given, so Paging's default of three page sizes applies, giving 75
     * items on the first load.
     */
    fun recentChatUsers(query: String?) = Pager(
        config = PagingConfig(pageSize = 25, enablePlaceholders = false),
        pagingSourceFactory = { RecentChatUserMediator(query, remoteMessageSource) }
    ).flow
}
