/*
 * Supports a group-chat naming screen. It keeps a chosen group image string and uploads a
 * Multimedia item through the upload client, posting every state the upload flow emits. It exposes
 * a chat's participants as LiveData and sends a title plus an optional profile string to the
 * message repository, posting the result. All work runs in viewModelScope, so pending uploads and
 * requests are cancelled when the ViewModel is cleared.
 */
package com.ixdato.message.ui.chat.group.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.message.data.ChatInfoParam
import com.ixdato.message.data.ChatInfoResponse
import com.ixdato.message.data.ChatParticipants
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.message.data.source.remote.MessageSocketService
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.data.source.MultimediaRepository
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class GroupChatNameViewModel @Inject constructor(
    val messageRepository: MessageRepository,
    val uploadClient: AmazonUploadClient,
    val messageSocketService: MessageSocketService,
    val authRepository: AuthRepository,
    val multimediaRepository: MultimediaRepository
) : ViewModel() {

    // group image
    private val _groupImage = MutableLiveData<String>()
    val groupImage: LiveData<String> = _groupImage

    fun setGroupImage(image: String) {
        // Uses setValue, so this must be called on the main thread; the value is delivered to
        // observers at once.
        _groupImage.value = image
    }

    /**
     * Each upload state is wrapped in an Event before it is exposed to observers.
     */
    private val _uploadWrapper = MutableLiveData<Event<UploadWrapper<Multimedia>>>()
    val uploadWrapper: LiveData<Event<UploadWrapper<Multimedia>>> = _uploadWrapper
    fun uploadGroupImage(multimedia: Multimedia) {
        viewModelScope.launch {
            uploadClient.uploadToS3Bucket(multimedia).collect {
                // postValue can merge values posted in quick succession, so observers may see only
                // the latest upload state and not every intermediate one.
                _uploadWrapper.postValue(Event(it))
            }
        }
    }


    // set group name
    private val _chatInfoResponse = MutableLiveData<Event<ResultWrapper<ChatInfoResponse>>>()
    val chatInfoResponse: LiveData<Event<ResultWrapper<ChatInfoResponse>>> = _chatInfoResponse


    fun getParticipants(chatId: String): LiveData<ChatParticipants> {
        // Each call builds a new LiveData from the repository flow, which is collected only while
        // that LiveData has active observers; calling this again starts a separate collection.
        return messageRepository.getChatParticipant(chatId).asLiveData()
    }


    fun setChatInfo(chatId: String, chatTitle: String, chatProfileString: String?) {
        viewModelScope.launch {
            // A null chatProfileString is passed into the parameters unchanged.
            val chatInfoParams = ChatInfoParam(chatTitle,chatProfileString)
            messageRepository.setChatInfo(chatId, chatInfoParams).run {
                // Inside run, this is the repository's ResultWrapper, not the ViewModel.
                _chatInfoResponse.postValue(Event(this))
            }
        }

    }


}
