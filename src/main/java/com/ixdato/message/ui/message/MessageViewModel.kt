/*
 * Drives a chat screen: it loads chat detail, pages the chat's messages into UI models, sends text
 * and attachment messages, and handles reactions, deletions and approach requests. Chat detail
 * arrives through fetchChatDetail, fetchUserChatDetail or approachUser, which publish chatId and
 * chatDetailResponse; getMessages reads chatId with !!, so one of those must have succeeded first.
 * Outgoing messages go to the socket and are also inserted locally as CACHED rows. Attachment
 * sends share the multimediaUploaded countdown, set by setAttchmentSize, and
 * refreshAdapterLiveData and showRefreshDialogLiveData tell the view when to refresh its list and
 * hide its progress dialog.
 */
package com.ixdato.message.ui.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.message.data.ApproachUserParameter
import com.ixdato.message.data.ChatDetailResponse
import com.ixdato.message.data.DeliveryType
import com.ixdato.message.data.LeaveGroupResponse
import com.ixdato.message.data.Message
import com.ixdato.message.data.MessageMultimedia
import com.ixdato.message.data.MessageType
import com.ixdato.message.data.ReactMessageParam
import com.ixdato.message.data.Reaction
import com.ixdato.message.data.ReplyTo
import com.ixdato.message.data.ReplyToUser
import com.ixdato.message.data.SocketMessageParam
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.message.data.source.remote.MessageSocketService
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.SelectedFile
import com.ixdato.multimedia.data.AvailableMediaType
import com.ixdato.multimedia.data.source.MultimediaRepository
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import re.touchwa.arriva.util.AppPreferences

/**
 * The current user is read once from appPreferences while the instance is constructed, so userId
 * and appUser follow that user for this view model's whole lifetime.
 */
class MessageViewModel @Inject constructor(
    internal val messageRepository: MessageRepository, private val userRepository: UserRepository,
    internal val messageSocketService: MessageSocketService, val appPreferences: AppPreferences,
    val authRepository: AuthRepository, val uploadClient: AmazonUploadClient,
    private val multimediaRepository: MultimediaRepository, val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Counts attachment uploads still outstanding in a batch: setAttchmentSize sets it, each
     * finished upload in sendMessage decrements it, and a text send only triggers a refresh while
     * it is 0.
     */
    internal var multimediaUploaded = 0
    /**
     * Set by the first getMessages call and returned unchanged afterwards, so a later change of
     * chatId does not rebuild the paged flow.
     */
    private var currentMessages: Flow<PagingData<UiModel>>? = null
    private val _chatId = MutableLiveData<String>()
    val chatId: LiveData<String> = _chatId

    private val _chatDetailResponse = MutableLiveData<ResultWrapper<ChatDetailResponse?>>()
    val chatDetailResponse: LiveData<ResultWrapper<ChatDetailResponse?>> = _chatDetailResponse

    /**
     * The list is changed in place; the add and remove methods reassign the same list to value so
     * that observers are notified.
     */
    private val _selectedFileLiveDataList = MutableLiveData<MutableList<SelectedFile>>(mutableListOf())
    /**
     * Exposes the same LiveData object as the backing field, not a read-only view of it.
     */
    var selectedAttachment: MutableLiveData<MutableList<SelectedFile>> = _selectedFileLiveDataList

    private val _refreshAdapterLiveData = MutableLiveData(false)
    var refreshAdapterLiveData: MutableLiveData<Boolean> = _refreshAdapterLiveData

    private val _showRefreshDialogLiveData = MutableLiveData(false)
    var showRefreshDialogLiveData: MutableLiveData<Boolean> = _showRefreshDialogLiveData

    private val user: AppUser = appPreferences.getCurrentUser()
    /**
     * Observes the current user's details from the repository; the flow is only collected while
     * this LiveData has active observers.
     */
    val appUser: LiveData<UserDetail?> = userRepository.getUserById(user.userId).asLiveData()

    var replyMsg: Message? = null

    val userId by lazy { user.userId }

    /**
     * Only sets the repository's chatId property.
     */
    fun updateShowNotification(chatId: String) {
        messageRepository.chatId = chatId
    }

    /**
     * Images keep the file's URI string and every other media type becomes VIDEO with its content
     * URI. The list is not reassigned here, so observers only see the additions on their next
     * notification.
     */
    fun addInitialFiles() {
        _selectedFileLiveDataList.value?.addAll(
            multimediaRepository.selectedMedias.map {
                SelectedFile(
                    it.id.toString(),
                    if (it.availableMediaType == AvailableMediaType.IMAGE) MultiMediaType.IMAGE else MultiMediaType.VIDEO,
                    if (it.availableMediaType == AvailableMediaType.IMAGE) "${it.file?.toURI()}" else "${it.contentUri}"
                )
            }
        )
        // Clearing the repository's selection means a second call adds nothing.
        multimediaRepository.clearSelectedCache()
    }

    /**
     * On the first call it takes the repository's paged messages for the current chatId, drops
     * consecutive equal PagingData emissions, and maps every message to a UiModel; mapLatest
     * cancels an unfinished mapping when a newer page arrives.
     */
    suspend fun getMessages(): Flow<PagingData<UiModel>> {
        val currentResult = currentMessages
        if (currentResult != null) return currentResult
        val newResult: Flow<PagingData<UiModel>> =
            messageRepository.getMessages(chatId.value!!, this.userId)
                .distinctUntilChanged()
                .mapLatest { pagingData ->
                    pagingData.map {
                        mapMessageToUIModel(it)
                    }
                }
                .let { MessageViewModelGetMessagesMapFlow(it) }
        currentMessages = newResult
        return newResult
    }

    /**
     * Becomes true the first time a message from another user is mapped; nothing here sets it back
     * to false.
     */
    private val _hideInfoMsg = MutableLiveData<Boolean>()
    val hideInfoMsg: LiveData<Boolean> = _hideInfoMsg
    /**
     * Picks one of six models by ownership and type: for example, an ATTACHMENT from another user
     * whose attachment type is AUDIO becomes OtherMessageModelAudio, while any other or null
     * attachment type gives the Image variant. Text models get a copy of the message; attachment
     * models get the same instance.
     */
    internal fun mapMessageToUIModel(message: Message): UiModel.MessageModel {
        return if (message.isMineChat) {
            when(message.messageType) {
                MessageType.TEXT -> UiModel.MessageModel.MineMessageModelText(messages = message.copy())
                MessageType.ATTACHMENT -> {
                    if (message.attachments?.type == MultiMediaType.AUDIO) UiModel.MessageModel.MineMessageModelAudio(message)
                    else UiModel.MessageModel.MineMessageModelImage(message)
                }
            }
        } else {
            // Uses setValue, which LiveData only allows on the main thread; the check stops it
            // being set again for every incoming message.
            if (_hideInfoMsg.value != true) _hideInfoMsg.value = true
            when(message.messageType) {
                MessageType.TEXT -> UiModel.MessageModel.OtherMessageModelText(messages = message.copy())
                MessageType.ATTACHMENT -> {
                    if (message.attachments?.type == MultiMediaType.AUDIO) UiModel.MessageModel.OtherMessageModelAudio(message)
                    else UiModel.MessageModel.OtherMessageModelImage(message)
                }
            }
        }
    }

    fun fetchChatDetail(chatId: String) {
        viewModelScope.launch {
            val chatDetailResponse = messageRepository.getChatDetail(chatId, this@MessageViewModel.userId)
            handleResponseForChatDetail(chatDetailResponse)
        }

    }

    private val _leaveGroupResponse = MutableLiveData<Event<ResultWrapper<LeaveGroupResponse>>>()
    val leaveGroupResponse: LiveData<Event<ResultWrapper<LeaveGroupResponse>>> = _leaveGroupResponse

    /**
     * Looks up the chat between the current user and participantId. A 404 or 422 error is handled
     * as having no chat: Success(null) is posted and chatId keeps its value. Every other result
     * passes through unchanged.
     */
    fun fetchUserChatDetail(participantId: String) {
        viewModelScope.launch {
            val chatDetailResponse = messageRepository.getUserChatDetail(participantId, this@MessageViewModel.userId)
            if (chatDetailResponse is ResultWrapper.GenericError) {
                if (chatDetailResponse.code == 404) {
                    handleResponseForChatDetail(null)
                    return@launch
                } else if (chatDetailResponse.code == 422) {
                    handleResponseForChatDetail(null)
                    return@launch
                }
            }
            handleResponseForChatDetail(chatDetailResponse)
        }
    }

    /**
     * Uses postValue, so any thread may call it. Null becomes Success(null); Success publishes the
     * chat's id and then the response; GenericError is rebuilt with the same code and error;
     * anything else becomes NetworkError.
     */
    private fun handleResponseForChatDetail(chatDetailResponse: ResultWrapper<ChatDetailResponse>?) {
        if (chatDetailResponse == null) _chatDetailResponse.postValue(ResultWrapper.Success(null))
        else if (chatDetailResponse is ResultWrapper.Success) {
            _chatId.postValue((chatDetailResponse).value.chat.chatId)
            _chatDetailResponse.postValue(chatDetailResponse)
        } else if (chatDetailResponse is ResultWrapper.GenericError)
            _chatDetailResponse.postValue(ResultWrapper.GenericError(chatDetailResponse.code, chatDetailResponse.error))
        else _chatDetailResponse.postValue(ResultWrapper.NetworkError)
    }

    /**
     * Runs in viewModelScope on the main dispatcher, which is why setValue is used here.
     */
    fun approachUser(approachUserParameter: ApproachUserParameter) {
        viewModelScope.launch {
            val result = messageRepository.approachUser(
                approachUserParameter
            ) // Approach User
            // Any failure of the approach call, whatever its kind, is reported as NetworkError.
            if (result !is ResultWrapper.Success) {
                _chatDetailResponse.value = ResultWrapper.NetworkError
                return@launch
            }
            // The socket joins the new chat before its detail is loaded, so it is joined even if
            // the detail load below fails.
            messageSocketService.joinChat(result.value.messageResponse.chatId)
            val chatId = result.value.messageResponse.chatId // Get chatId from approach user response
            val chatDetailResponse = messageRepository.getChatDetail(chatId, this@MessageViewModel.userId) // Get chat detail

            // On a failed detail load the error is published, but chatId and the user's stored
            // chat id are left unchanged.
            if (chatDetailResponse !is ResultWrapper.Success) {
                _chatDetailResponse.value = chatDetailResponse
                return@launch
            }
            userRepository.updateChatId(result.value.messageResponse.chatId, approachUserParameter.toUser)
            _chatId.value = result.value.messageResponse.chatId
            _chatDetailResponse.value = chatDetailResponse
        }
    }

    /**
     * Takes one of two paths. With multimedia it uploads, sends and caches the message
     * asynchronously. Otherwise it sends and caches trimmed text at once, and blank text sends
     * nothing.
     */
    fun sendMessage(message: String, chatId: String, multimedia: Multimedia?, forwarded: Boolean = false) {
        // Only the text path uses this id; the attachment path creates messageIdN for its own
        // message.
        val messageId = UUID.randomUUID().toString()
        val messageStrippedOfWhiteSpace = message.trim()
        if (multimedia != null) {
            val attachments = MessageMultimedia.fromMultimedia(multimedia)
            val messageIdN = UUID.randomUUID().toString()
            // Shows the progress dialog before uploading. It is hidden once the upload finishes,
            // whether or not it succeeded.
            _showRefreshDialogLiveData.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                uploadClient.uploadToS3Bucket(multimedia).collect { uploadWrapper: UploadWrapper<Multimedia> ->
                    // Send and cache the attachment once the upload has finished
                    if (uploadWrapper is UploadWrapper.Success) {
                        // replyMsg is read when the upload succeeds, not when sendMessage was
                        // called, and this path does not reset it.
                        val replyTo = this@MessageViewModel.replyMsg
                        // The uploaded URL is stored on the attachment before the payload is
                        // built, so the socket message and the cached row both carry it.
                        attachments.url = uploadWrapper.value.url
                        sendMessagePayloadToSocket(
                            SocketMessageParam(
                                chatId, messageStrippedOfWhiteSpace, messageIdN, "ATTACHMENT", listOf(attachments),
                                replyTo?._id ?: "", forwarded
                            )
                        )
                        // The untrimmed text is passed on, and insertMessage trims it itself.
                        insertMessage(chatId, message, messageIdN, attachments, replyTo, forwarded)
                    }
                }
                // The upload's flow ends after its success or its error, either way counting down
                // the batch. With setAttchmentSize(3), the third upload brings it to 0 and triggers
                // one refresh.
                multimediaUploaded--
                if (multimediaUploaded <= 0) {
                    startRefresh(true)
                }
                // Runs after the upload flow completes, whether the upload succeeded or failed.
                hideDialog()
            }

        } else {
            if (messageStrippedOfWhiteSpace.isNotEmpty()) {
                val socketMessageParam = SocketMessageParam(
                    chatId = chatId,
                    message = messageStrippedOfWhiteSpace,
                    messageId = messageId,
                    messageType = "TEXT",
                    null,
                    replyTo = this.replyMsg?._id ?: "",
                    forwarded = forwarded
                )

                // The socket send runs in its own coroutine, and the local insert below does not
                // wait for it.
                viewModelScope.launch(Dispatchers.IO) {
                    sendMessagePayloadToSocket(socketMessageParam)
                }
                // While an attachment batch is still counting down, a text send leaves the refresh
                // to the last upload.
                if (multimediaUploaded == 0) {
                   startRefresh(true)
                }
                // insertMessage receives the reply target before resetReplyMsg clears it on the
                // next line.
                insertMessage(chatId, message, messageId, null, this.replyMsg, forwarded)
                resetReplyMsg()
            }
        }
    }

    /**
     * Accepts the approach, joins the chat's socket, then lowers the stored approach count by one
     * without going below zero: 3 becomes 2, and 0 stays 0.
     */
    fun acceptApproachRequest(chatId: String) {
        viewModelScope.launch {
            messageRepository.acceptApproachRequest(chatId, userId)
            messageSocketService.joinChat(chatId)

            // first() reads the current stored count once instead of observing it.
            val approachCount = appPreferences.approachCount.first()
            if (approachCount > 0) appPreferences.resetApproachCount(approachCount - 1)

        }
    }

    /**
     * Switches to the IO dispatcher itself, so callers on any dispatcher can await the socket
     * send.
     */
    internal suspend fun sendMessagePayloadToSocket(socketMessageParam: SocketMessageParam) {
        withContext(Dispatchers.IO) {
            messageSocketService.sendMessage(
                socketMessageParam
            )
        }

    }

    /**
     * Writes an outgoing message as a CACHED row, then updates the chat's recent preview, its
     * unread count and, if needed, its sort index.
     */
    internal fun insertMessage(
        chatId: String,
        message: String,
        messageId: String,
        attachments: MessageMultimedia?,
        replyMsg: Message?,
        forwarded: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val lastItem = messageRepository.getRecentMessage()

            // A single timestamp is used for both the message row and the recent-chat preview.
            val sDate = Date()
            // Insert the message as cached, then update the recent chat entry and unread count
            messageRepository.insertMessage(
                Message(
                    _id = messageId,
                    chatId = chatId,
                    message = message.trim(),
                    isMineChat = true,
                    messageType = if (attachments != null) MessageType.ATTACHMENT else MessageType.TEXT,
                    date = sDate,
                    sortKey = lastItem - 1,
                    isRemoved = false,
                    attachments = attachments,
                    sender = null,
                    deliveryType = DeliveryType.CACHED,
                    reactions = mutableListOf(),
                    replyTo = if (replyMsg != null) {
                        if (!replyMsg.isMineChat) replyMsg.sender?.fullName?.substringBefore(" ")
                        // Snapshots the replied-to message. A missing sender gives an empty user
                        // id and name, and isYourself follows whether that message was the current
                        // user's.
                        ReplyTo(
                            id = replyMsg._id,
                            isRemoved = false,
                            message = replyMsg.message,
                            attachments = replyMsg.attachments,
                            sender = ReplyToUser(
                                userId = replyMsg.sender?.id ?: "",
                                userName = replyMsg.sender?.fullName ?: "",
                                isYourself = replyMsg.isMineChat
                            )
                        )
                    } else null,
                    forwarded = forwarded
                )
            )
            // The preview is labelled "You", and the unread count is reset to 0 because the
            // current user has just written in this chat.
            messageRepository.updateRecentChat(message.trim(), sDate, chatId, "You")
            messageRepository.updateUnreadMessageChatCount(chatId, 0)

            // Reindex the chat when its sort key no longer matches the latest message
            val sortKey = messageRepository.getSortKeyForChat(chatId)
            // For example, when lastItem is 10 and the chat's stored key is 10, nothing changes.
            // When the stored key is 12 or null, the chat index becomes 9, the same key the new
            // message received.
            if (sortKey == null || lastItem != sortKey) {
                messageRepository.updateChatIndex(chatId, lastItem - 1)
            }
        }
    }

    /**
     * Deletes through the repository and then, only when a chatId is set, requests that chat's
     * detail again.
     */
    fun deleteMessageForMe(messageId: String) {
        viewModelScope.launch {
            messageRepository.deleteMessageForMe(messageId)
            // Check if chat detail is being displayed
            chatId.value?.let {
                val chatDetailResponse = messageRepository.getChatDetail(it, userId)
            }
        }
    }

    fun deleteMessageForEveryone(messageId: String) {
        viewModelScope.launch {
            messageRepository.deleteMessageForEveryOne(messageId)
            // Check if chat detail is being displayed
            chatId.value?.let {
                val chatDetailResponse = messageRepository.getChatDetail(it, userId)
            }
        }
    }

    /**
     * Runs sendMessageReactBody in viewModelScope.
     */
    fun sendMessageReact(message: Message, emoji: String) {
        viewModelScope.launch {
            sendMessageReactBody(message, emoji)
        }
    }

    /**
     * This is not a suspend function, so the socket call runs on the caller's thread.
     */
    internal fun sendMessageReactToSocket(reactMessageParam: ReactMessageParam) {
        messageSocketService.sendMessageReact(reactMessageParam)
    }

    internal fun sendMessageReactRemoveToSocket(reactMessageParam: ReactMessageParam) {
        messageSocketService.removeMessageReact(reactMessageParam)
    }

    /**
     * Launches RemoveReactionBlock as the coroutine body, passing it the message, the reaction and
     * this view model.
     */
    fun removeReaction(reaction: Reaction, message: Message) {
        viewModelScope.launch(block = RemoveReactionBlock(message, reaction, this))
    }

    fun resetReplyMsg() { replyMsg = null }

    /**
     * mapMessageToUIModel only produces MessageModel variants, and MessageDateModel carries only a
     * date. The base MessageModel exposes message so that code handling any variant can read it.
     */
    sealed class UiModel {
        data class MessageDateModel(val date: Date) : UiModel()
        sealed class MessageModel(val message: Message) : UiModel()  {
            data class MineMessageModelText(val messages: Message) : MessageModel(messages)
            data class OtherMessageModelText(val messages: Message) : MessageModel(messages)
            data class MineMessageModelImage(val messages: Message) : MessageModel(messages)
            data class OtherMessageModelImage(val messages: Message) : MessageModel(messages)
            data class MineMessageModelAudio(val messages: Message) : MessageModel(messages)
            data class OtherMessageModelAudio(val messages: Message) : MessageModel(messages)
        }
    }

    /**
     * Clears the repository's media selection so it does not outlive this screen.
     */
    override fun onCleared() {
        multimediaRepository.clearSelectedCache()
        super.onCleared()
    }

    /**
     * Uses postValue because sendMessage calls it from IO coroutines.
     */
    fun startRefresh(shouldRefresh: Boolean) { _refreshAdapterLiveData.postValue(shouldRefresh) }

    fun hideDialog() { _showRefreshDialogLiveData.postValue(false) }

    /**
     * Reassigning the same list triggers observers, because changing the list in place does not.
     */
    fun addSelectedFile(selectedFile: SelectedFile) {
        _selectedFileLiveDataList.value?.add(selectedFile)
        _selectedFileLiveDataList.value = _selectedFileLiveDataList.value
    }

    fun removeAllFiles() {
        _selectedFileLiveDataList.value?.clear()
        _selectedFileLiveDataList.value = _selectedFileLiveDataList.value
    }

    fun removeSelectedFile(selectedFile: SelectedFile) {
        _selectedFileLiveDataList.value?.remove(selectedFile)
        _selectedFileLiveDataList.value = _selectedFileLiveDataList.value
    }

    /**
     * Must be called before the attachment sends of a batch start. With 3, the third finished
     * upload brings the count to 0 and triggers the refresh.
     */
    fun setAttchmentSize(attachmentSize: Int) {
        multimediaUploaded = attachmentSize
    }

    /**
     * Returns how many uploads are still pending; it is 0 when no batch is active.
     */
    fun getMultiMediaSize(): Int {
        return multimediaUploaded
    }
}
