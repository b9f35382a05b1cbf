/*
 * Backs a member-picking screen for group chats. It pages member search results from
 * MessageRepository and marks those held in the local selection. With that selection it then
 * creates a group or adds members to an existing chat, and it can also look up a one-to-one chat.
 * selectedUsers is edited by addUsers and removeUsers and read by createGroup and addUser, so it
 * must be filled before those calls. Chat outcomes travel through channels exposed as flows, while
 * upload progress and the group image use LiveData.
 */
package com.ixdato.message.ui.chat.group

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.message.data.AddUserParam
import com.ixdato.message.data.ChatInfoParam
import com.ixdato.message.data.ChatInfoResponse
import com.ixdato.message.data.ChatParticipants
import com.ixdato.message.data.SearchMember
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.message.data.source.remote.MessageSocketService
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.data.source.MultimediaRepository
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectGroupViewModel @Inject constructor(
    val messageRepository: MessageRepository,
    val authRepository: AuthRepository,
    val messageSocketService: MessageSocketService,
    val uploadClient: AmazonUploadClient,
    val userRepository: UserRepository,
    val multimediaRepository: MultimediaRepository
) : ViewModel() {

    /**
     * Selection marks are computed from this list once per PagingData emission, so later edits
     * show only after a new emission, such as another searchUser call.
     */
    var selectedUsers = mutableListOf<SearchMember>()

    val appUser: AppUser = authRepository.getCurrentUser()

    private val _users = MutableStateFlow<PagingData<SearchMember>?>(null)
    var users: StateFlow<PagingData<SearchMember>?> = _users.asStateFlow()

    /**
     * Runs after _users is set because property initializers and init blocks run in declaration
     * order.
     */
    init {
        searchUser(null)
    }

    /**
     * A default Channel has no buffer, so send suspends until the screen collects. Each Pair
     * reaches one collector and carries the chat id on success.
     */
    private val _chatDetailResponse = Channel<Pair<Boolean, String>>()
    val chatDetailResponse = _chatDetailResponse.receiveAsFlow()

    fun searchUser(query: String?) {
        viewModelScope.launch {
            // collectLatest abandons marking of an older PagingData once a newer one arrives.
            messageRepository.searchUserForChat(query)
                .cachedIn(viewModelScope)
                .collectLatest {
                    // Ids of the selected users, used to mark them in the results

                    val selectedUserIds = selectedUsers.map {
                        it.id
                    }
                    Log.d("selected_id",selectedUserIds.joinToString { it })
                    _users.value = it.map { member ->
                        Log.d("id",member.id)

                        // With selected ids [a, b], member b is copied with selected = true and
                        // member c with selected = false.
                        member.copy(selected = selectedUserIds.contains(member.id))
                    }
                }
        }
    }

    private fun createGroup(chatTitle: String, chatProfileString: String?) {
        viewModelScope.launch {
            // On success the group and media caches are cleared and the socket joins the chat
            // before the screen receives the id.
            when (val result = messageRepository.createGroup(selectedUsers, chatTitle, chatProfileString)) {
                is ResultWrapper.Success -> {
                    messageRepository.clearGroupCache()
                    multimediaRepository.clearSelectedCache()
                    messageSocketService.joinChat(result.value.chatId)
                    _chatDetailResponse.send(Pair(true, result.value.chatId))
                }
                else -> _chatDetailResponse.send(Pair(false, "error"))
            }
        }
    }

    fun addUser(chatId: String) {
        viewModelScope.launch {
            authRepository.getCurrentUser()
            // Only member ids are sent, and the success reply reuses the given chatId.
            val result = messageRepository.addUser(chatId, AddUserParam(selectedUsers.map { it.id }))
            if (result is ResultWrapper.Success) {
                _chatDetailResponse.send(Pair(true, chatId))
            } else {
                _chatDetailResponse.send(Pair(false, "error"))
            }
        }
    }

    private val _privateChatResponse = Channel<Pair<Boolean, String>>()
    val privateChatResponse = _privateChatResponse.receiveAsFlow()

    fun getChatId(userId: String) {
        viewModelScope.launch {
            // Private-chat lookups report on their own channel, so they never mix with group
            // results.
            when (val result = messageRepository.getUserChatDetail(userId, appUser.userId ?: "")) {
                is ResultWrapper.Success -> _privateChatResponse.send(Pair(true, result.value.chat.chatId))
                else -> _privateChatResponse.send(Pair(false, "Error"))
            }
        }
    }

    fun addUsers(user: SearchMember) {
        // Keeps one entry per id even if the same member is added twice.
        if (selectedUsers.none { it.id == user.id }) {
            selectedUsers.add(user)
        }
    }

    fun removeUsers(user: SearchMember) {
        selectedUsers.removeAll { it.id == user.id }
    }

    private val _groupImage = MutableLiveData<String>()
    val groupImage: LiveData<String> get() = _groupImage

    fun setGroupImage(image: String) {
        _groupImage.value = image
    }

    fun uploadGroupImage(multimedia: Multimedia) {
        viewModelScope.launch {
            // postValue lets each upload state be published from whichever thread the collection
            // runs on.
            uploadClient.uploadToS3Bucket(multimedia).collect {
                _uploadWrapper.postValue(Event(it))
            }
        }
    }

    private val _uploadWrapper = MutableLiveData<Event<UploadWrapper<Multimedia>>>()
    val uploadWrapper: LiveData<Event<UploadWrapper<Multimedia>>> get() = _uploadWrapper

    private val _chatInfoResponse = MutableLiveData<Event<ResultWrapper<ChatInfoResponse>>>()
    val chatInfoResponse: LiveData<Event<ResultWrapper<ChatInfoResponse>>> get() = _chatInfoResponse

    /**
     * Each call returns a new LiveData built from the repository flow.
     */
    fun getParticipants(chatId: String): LiveData<ChatParticipants> {
        return messageRepository.getChatParticipant(chatId).asLiveData()
    }

    fun setChatInfo(chatTitle: String, chatProfileString: String?) {
        viewModelScope.launch {
            ChatInfoParam(chatTitle, chatProfileString)
            // createGroup launches its own coroutine, and its result arrives on
            // chatDetailResponse.
            createGroup(chatTitle, chatProfileString)
        }
    }

}
