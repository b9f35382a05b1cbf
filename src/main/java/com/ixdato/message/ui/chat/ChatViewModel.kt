/*
 * Drives one page of the chat pager. The category comes from saved state, and the repository's
 * paged chats for it are cached in viewModelScope and exposed as LiveData of ChatUiModel. The chat
 * actions run in viewModelScope. Mute and leave send their error messages through the showMsg
 * channel, and leave also sends its success message, for the fragment to collect as a flow.
 */
package com.ixdato.message.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatParticipants
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.util.handleErrors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * One chat list page: the chats of the category the pager put in the fragment's arguments, and the
 * long-press actions on them.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to PRIMARY when the arguments carry no category, for example a ChatFragment built
     * outside the pager.
     */
    private val chatCategory: ChatCategory =
        savedStateHandle.get<ChatCategory>(CHAT_CATEGORY) ?: ChatCategory.PRIMARY

    /**
     * cachedIn comes before map, so the cache holds the raw PagingData scoped to viewModelScope;
     * the cast only widens each item to the sealed type, and asLiveData collects only while the
     * LiveData has active observers.
     */
    val chatUiModel: LiveData<ChatUiModel> = messageRepository.getChats(chatCategory)
        .cachedIn(viewModelScope)
        .map { ChatUiModel.ChatsList(it) as ChatUiModel }
        .asLiveData()

    /**
     * A rendezvous Channel: send suspends until the UI receives, and each message reaches exactly
     * one collector.
     */
    private val _showMsg = Channel<String>()
    val showMsg = _showMsg.receiveAsFlow()

    fun resetUnreadMessageCount(chatId: String) {
        viewModelScope.launch {
            // Sets that chat's unread count to zero; the outcome is not checked here.
            messageRepository.updateUnreadMessageChatCount(chatId, 0)
        }
    }

    fun deleteChat(chatId: String) {
        viewModelScope.launch {
            messageRepository.deleteChat(chatId)
        }
    }

    fun muteChat(chatId: String, mute: Boolean) {
        viewModelScope.launch {
            // The flow is collected only to make it run; emitted values are ignored, and errors
            // are sent to showMsg from a child coroutine.
            messageRepository.muteGroup(chatId, mute)
                .handleErrors { launch { _showMsg.send(it) } }
                .collect {}
        }
    }

    fun leaveGroup(chatId: String) {
        viewModelScope.launch {
            // On success, the message of each emitted value is shown as well.
            messageRepository.leaveGroup(chatId)
                .handleErrors { launch { _showMsg.send(it) } }
                .collect { _showMsg.send(it.message) }
        }
    }

    sealed class ChatUiModel {
        data class ChatsList(val chats: PagingData<ChatParticipants>) : ChatUiModel()
    }

    companion object {
        /** Argument key under which MessagePagerAdapter passes the ChatCategory. */
        const val CHAT_CATEGORY = "chatCategory"
    }
}
