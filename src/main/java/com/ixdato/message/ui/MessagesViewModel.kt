/*
 * Backs the messages hub screen. fetchChatCounts asks the repository to load the unread and
 * approach counts, and updateShowNotification sets a flag held by the repository rather than here.
 * Tapping a favourite runs getChatId, which posts a one-shot Event with the chat id or null.
 * getData supplies the paged list of followed users, cached in viewModelScope so it outlives the
 * fragment's view.
 */
package com.ixdato.message.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdato.auth.data.AppUser
import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowType
import com.ixdato.follow.data.source.FollowRepository
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import re.touchwa.arriva.util.AppPreferences

/**
 * The messages hub: chat and approach counts, the notification switch while the hub is shown, and
 * the favourites row that opens a chat with a followed user.
 */
@HiltViewModel
class MessagesViewModel @Inject constructor(
    private val followRepository: FollowRepository,
    appPreferences: AppPreferences,
    private val messageRepository: MessageRepository
) : ViewModel() {

    /**
     * Read once when the ViewModel is built; a later change of user in preferences does not update
     * this value.
     */
    val appUser: AppUser = appPreferences.getCurrentUser()

    val approachCount: Flow<Int?> = appPreferences.approachCount

    /**
     * The followed user whose chat was asked for last; the fragment clears it once it navigates.
     */
    var selectedUser: FollowData? = null

    private val _chatIdResponse = MutableLiveData<Event<ChatIdResponse>>()
    val chatIdResponse: LiveData<Event<ChatIdResponse>> = _chatIdResponse

    fun fetchChatCounts() {
        // Both calls run one after the other in a single coroutine, and their results are
        // discarded here.
        viewModelScope.launch {
            messageRepository.getUnReadMessageCount()
            messageRepository.getApproachCount()
        }
    }

    fun updateShowNotification(showNotification: Boolean) {
        // The flag lives in the repository, so it stays set after this ViewModel is cleared until
        // something sets it again.
        messageRepository.showNotification = showNotification
    }

    /**
     * Looks up the chat between userId and myId. With no chat yet (or a failed lookup) chatId is
     * null, and the message screen opens by user instead.
     */
    fun getChatId(userId: String, myId: String) {
        viewModelScope.launch {
            val result = messageRepository.getUserChatDetail(userId, myId)
            // Any result other than Success, such as an error, yields null, exactly as when no
            // chat exists.
            val chatId = if (result is ResultWrapper.Success) result.value.chat.chatId else null
            // viewModelScope runs on the main thread, so assigning value directly is allowed here.
            _chatIdResponse.value = Event(ChatIdResponse(chatId, userId))
        }
    }

    /**
     * Each call starts a new repository flow and a new cache, so callers should keep the returned
     * flow rather than call again.
     */
    fun getData(followType: FollowType, userId: String): Flow<PagingData<FollowData>> =
        followRepository.getFollowUserData(userId, followType).cachedIn(viewModelScope)

    /**
     * getChatId always fills userId; chatId is null when no chat was found or the lookup failed.
     */
    data class ChatIdResponse(val chatId: String?, val userId: String?)
}
