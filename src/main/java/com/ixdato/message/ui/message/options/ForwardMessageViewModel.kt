/*
 * Lets the user forward a single message, read from saved state, to one of their recent chats,
 * which are loaded as a paged list that can be filtered by a search. Picking a chat that has no
 * chat id first opens a conversation with that user through the repository. Otherwise the message
 * is sent over the socket and a cached copy is written to the local database. That copy also
 * updates the chat's preview, unread count and sort index. All work runs in viewModelScope, and
 * only the latest recent-chat load is kept alive.
 */
package com.ixdato.message.ui.message.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.message.data.ApproachUserParameter
import com.ixdato.message.data.DeliveryType
import com.ixdato.message.data.Message
import com.ixdato.message.data.MessageMultimedia
import com.ixdato.message.data.MessageType
import com.ixdato.message.data.Reaction
import com.ixdato.message.data.RecentChat
import com.ixdato.message.data.ReplyTo
import com.ixdato.message.data.ReplyToUser
import com.ixdato.message.data.SocketMessageParam
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.message.data.source.remote.MessageSocketService
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.AppText
import com.ixdato.util.ResultWrapper
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import re.touchwa.arriva.util.AppPreferences

class ForwardMessageViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val userRepository: UserRepository,
    private val messageSocketService: MessageSocketService,
    val appPreferences: AppPreferences,
    val authRepository: AuthRepository,
    val uploadClient: AmazonUploadClient,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the running recent-chat load so that each new search cancels the previous one before
     * starting.
     */
    var fetchJob: Job? = null

    private val user: AppUser = appPreferences.getCurrentUser()
    val appUser: LiveData<UserDetail?> = userRepository.getUserById(user.userId).asLiveData()

    val userId: String by lazy {
        user.userId
    }

    /**
     * Null here makes the forwarded text an empty string and leaves out any attachment.
     */
    var forwardedMsg = savedStateHandle.get<Message>(AppText.ARG_PARAM_FORWARD_MSG)

    private val _recentChatUiModel = MutableLiveData<RecentChatUiModel>()
    val recentChatUiModel: LiveData<RecentChatUiModel> = _recentChatUiModel


    sealed class RecentChatUiModel {
        data class RecentChatsList(
            val recentChats: PagingData<RecentChat>,
        ) : RecentChatUiModel()
    }


    /**
     * Starts with the unfiltered list, since a null search is passed on to the repository.
     */
    init {
        getRecentChats(null)
    }

    /**
     * A recent chat with a null or empty chat id has no conversation yet, so one is opened instead
     * of sending into an existing chat.
     */
    fun sendButtonClicked(recentChat: RecentChat) {
        val chatId = recentChat.chatId
        if (chatId.isNullOrEmpty()) {
            approachUser(recentChat)
        } else {
            sendMessage(chatId)
        }
    }

    /**
     * Builds the request from the forwarded message: an attachment becomes a one-item list with
     * type "ATTACHMENT", otherwise the type is "TEXT". Missing text becomes a single space and a
     * missing recipient id becomes an empty string. The temp id comes from System.nanoTime.
     */
    private fun approachUser(recentChat: RecentChat) {
        val chatId = forwardedMsg?.chatId
        val attachments = forwardedMsg?.attachments
        val multimedia = if (attachments != null) listOf(attachments) else null
        val type = if (attachments != null) "ATTACHMENT" else "TEXT"
        val recipientId = recentChat.id ?: ""
        val message = forwardedMsg?.message ?: " "
        val tempId = System.nanoTime().toString()
        approachUser(
            ApproachUserParameter(
                recipientId,
                type,
                multimedia,
                message,
                tempId
            )
        )
    }

    /**
     * On success the socket joins the new chat first and the chat detail is then fetched. The
     * recipient's stored chat id is updated only when that fetch also succeeds. A failed response
     * does nothing.
     */
    fun approachUser(approachUserParameter: ApproachUserParameter) {
        viewModelScope.launch {

            val response = messageRepository.approachUser(approachUserParameter)
            if (response is ResultWrapper.Success) {

                messageSocketService.joinChat(response.value.messageResponse.chatId)

                if (messageRepository.getChatDetail(
                        response.value.messageResponse.chatId,
                        userId
                    ) is ResultWrapper.Success
                ) {
                    userRepository.updateChatId(
                        response.value.messageResponse.chatId,
                        approachUserParameter.toUser
                    )
                }
            }
        }
    }

    fun sendMessage(chatId: String) {
        viewModelScope.launch {
            // This random UUID is used both as the socket temp id and as the local message id,
            // which links the cached row to the server's reply.
            val tempId = UUID.randomUUID().toString()

            val formatted = forwardedMsg?.message?.trim() ?: ""
            val attachment = forwardedMsg?.attachments

            // With an attachment the local row is queued before the socket send. Without one the
            // socket send runs first and the row is queued afterwards. In both cases insertMessage
            // starts its own coroutine, so the insert is not awaited here.
            if (attachment != null) {
                /* First save to local db */
                insertMessage(chatId, formatted, tempId, attachment, null, true)
                val attachments = listOf(attachment)
                val socketMessageParam = SocketMessageParam(
                    chatId,
                    formatted,
                    tempId,
                    "ATTACHMENT",
                    attachments,
                    "",
                    true
                )
                /* Send to the server via the socket */
                sendMessagePayloadToSocket(socketMessageParam)
            } else {
                val socketMessageParam =
                    SocketMessageParam(chatId, formatted, tempId, "TEXT", null, "", true)
                /* Send to the server via the socket */
                sendMessagePayloadToSocket(socketMessageParam)
                /* Save to local db */
                insertMessage(chatId, formatted, tempId, null, null, true)
            }
        }
    }

    /**
     * Send payload to the server using the socket connection
     */
    private suspend fun sendMessagePayloadToSocket(
        socketMessageParam: SocketMessageParam
    ) {
        // Moves the socket send onto the IO dispatcher so the caller's coroutine is suspended
        // rather than blocked.
        withContext(Dispatchers.IO) {
            messageSocketService
                .sendMessage(socketMessageParam)
        }
    }

    /**
     * Writes the message as CACHED and mine, then refreshes the recent-chat entry for the chat.
     */
    private fun insertMessage(
        chatId: String,
        message: String,
        tempId: String,
        attachment: MessageMultimedia?,
        replyMsg: Message?,
        forwarded: Boolean
    ) {
        viewModelScope.launch {
            // The repository's count is narrowed to Int and used to derive indexes. For example, 5
            // gives a local index of 4.
            val recentChatIndex = messageRepository.getRecentMessage().toInt()
            val date = Date()
            val text = message.trim()
            val deliveryType = DeliveryType.CACHED
            val messageType =
                if (attachment == null) MessageType.TEXT else MessageType.ATTACHMENT
            val localIndex = recentChatIndex - 1
            val reactions = arrayListOf<Reaction>()
            var replyTo: ReplyTo? = null

            if (replyMsg != null) {
                val replyName =
                    if (replyMsg.isMineChat) "You" else replyMsg.sender?.fullName?.substringBefore(
                        " "
                    )
                val replySender = ReplyToUser(
                    replyMsg.sender?.id ?: "",
                    replyMsg.sender?.fullName ?: "",
                    replyMsg.isMineChat
                )
                // The reply reference is created with its second flag set to false and a sender
                // built from the replied message.
                replyTo =
                    ReplyTo(
                        replyMsg._id,
                        false,
                        replyMsg.message,
                        replyMsg.attachments,
                        replySender
                    )
            }

            val message = Message(
                tempId,
                chatId,
                text,
                true,
                messageType,
                date,
                localIndex,
                false,
                null,
                deliveryType,
                attachment,
                reactions,
                replyTo,
                forwarded
            )

            messageRepository.insertMessage(message)
            // The chat preview shows the trimmed text with "You" as sender, and the unread count
            // is reset to 0 because the user just wrote in this chat.
            messageRepository.updateRecentChat(text, date, chatId, "You")
            messageRepository.updateUnreadMessageChatCount(chatId, 0)
            val lastChatSortIndex = messageRepository.getSortKeyForChat(chatId)
            // With recentChatIndex 5, the chat index is set to 4 when the stored sort key is null
            // or anything other than 5. If the key is exactly 5, nothing changes.
            if (lastChatSortIndex != null) {
                if (recentChatIndex != lastChatSortIndex) {
                    messageRepository.updateChatIndex(chatId, (recentChatIndex - 1))
                }
            } else {
                messageRepository.updateChatIndex(chatId, (recentChatIndex - 1))
            }
        }
    }

    fun getRecentChats(search: String?) {
        fetchJob?.cancel()
        // cachedIn keeps the paged data in viewModelScope so it survives new collectors.
        // collectLatest drops stale pages when a newer emission arrives, and postValue passes each
        // result to the LiveData from the collecting thread.
        fetchJob = viewModelScope.launch {
            messageRepository.recentChatUsers(search)
                .cachedIn(viewModelScope)
                .onStart {
                }
                .catch { ex ->
                    System.out.println(ex.stackTrace)
                }
                .collectLatest { recentChatsPagingData ->
                    _recentChatUiModel.postValue(RecentChatUiModel.RecentChatsList(recentChatsPagingData))
                }
        }
    }
}
