/*
 * Backs a group chat settings screen: each action launches in viewModelScope, calls a repository
 * or the upload client, and publishes the outcome. Lasting state (members, media, chat detail,
 * mute state) lives in StateFlows that hold null or false until a load finishes. One-shot outcomes
 * go through unbuffered channels exposed as flows: error messages go to errors, and named results
 * such as LOAD_MEMBERS and LEAVE_SUCCESS go to events. Upload progress and the chosen group image
 * use LiveData instead.
 */
package com.ixdato.message.ui.chat.group.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.message.data.ChatInfoParam
import com.ixdato.message.data.ChatMedia
import com.ixdato.message.data.ChatParticipants
import com.ixdato.message.data.Member
import com.ixdato.message.data.toChat
import com.ixdato.message.data.toParticipant
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.data.source.MultimediaRepository
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import com.ixdato.util.handleErrors
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GroupChatSettingViewModel @Inject constructor(
    val messageRepository : MessageRepository,
    val authRepository: AuthRepository,
    val multimediaRepository : MultimediaRepository,
    val uploadClient: AmazonUploadClient
): ViewModel() {

    /**
     * Null means the members have not loaded yet, which is distinct from an empty member list.
     */
    private val _members = MutableStateFlow<List<Member>?>(null)
    val members : StateFlow<List<Member>?> = _members.asStateFlow()

    /**
     * A default Channel() has no buffer, so send suspends until a collector takes the value, and
     * receiveAsFlow hands each value to only one collector.
     */
    private val _errors = Channel<String>()
    val errors = _errors.receiveAsFlow()

    private val _events = Channel<String>()
    val events = _events.receiveAsFlow()

    private val _medias = MutableStateFlow<List<ChatMedia>?>(null)
    val medias = _medias.asStateFlow()

    private val _chatDetail = MutableStateFlow<ChatParticipants?>(null)
    val chatDetail = _chatDetail.asStateFlow()

    private val _muteState = MutableStateFlow<Boolean>(false)
    val muteState = _muteState.asStateFlow()

    val myId = authRepository.userId

    private val _groupImage = MutableLiveData<String>()

    private val _uploadWrapper = MutableLiveData<Event<UploadWrapper<Multimedia>>>()
    val uploadWrapper : LiveData<Event<UploadWrapper<Multimedia>>> = _uploadWrapper

    private val _chatInfoResponse = Channel<Pair<Boolean,String>>()
    val chatInfoResponse : Flow<Pair<Boolean,String>> = _chatInfoResponse.receiveAsFlow()

    fun getChatDetail(chatId: String){
        viewModelScope.launch{
            // Nothing loads when there is no user id, and the result is ignored unless it is
            // Success, so chatDetail stays null on failure.
            myId?.let {
                val result = messageRepository.getChatDetail(
                    chatId,
                    myId
                )
                if(result is ResultWrapper.Success){
                    val chat = result.value.chat.toChat(
                        myId,
                        0
                    )
                    val participant = result.value.chat.toParticipant(myId)
                    // Mute state is seeded from the server copy so the toggle starts in the right
                    // position, and muteGroup later overwrites it.
                    _muteState.value = chat.mute
                    _chatDetail.value = ChatParticipants(chat,participant)
                }
            }
        }
    }

    fun getChatMembers(chatId:String){
        viewModelScope.launch {
            // Each error is sent to errors from a child launch. Each member list emitted replaces
            // members and then raises LOAD_MEMBERS, and that send waits for a collector.
            messageRepository.getChatMembers(chatId).handleErrors(
                onError =  {error ->
                    launch {
                    _errors.send(error)
                } }).collect{members ->
                _members.value = members
                _events.send("LOAD_MEMBERS")
            }
        }
    }

    fun getMedias(chatId: String){
        viewModelScope.launch{
            // The empty error handler drops failures, so medias keeps its last value, which is
            // null before the first success.
            messageRepository.getChatMedias(
                chatId
            ).handleErrors(onError = {})
                .collect{result ->
                _medias.value = result
            }
        }
    }

    fun leaveGroup(groupId:String){
        viewModelScope.launch{
            messageRepository.leaveGroup(
                groupId
            ).handleErrors(
                onError = {error ->
                    launch {
                        _errors.send(error)
                    } }
            ).collect{
                _events.send("LEAVE_SUCCESS")
            }
        }
    }

    /**
     * The service's one call for a group, DELETE chat/group/{groupId}, deletes it when the admin
     * makes it; it ends as leaving does.
     */
    fun deleteGroup(groupId:String){
        leaveGroup(groupId)
    }

    fun muteGroup(groupId:String,checked:Boolean){
        viewModelScope.launch{
            messageRepository.muteGroup(
                groupId,
                checked
            ).handleErrors(onError = {error ->
                launch {
                    _errors.send(error)
                    // On failure the toggle goes back to its prior value. For example, if checking
                    // mute fails, muteState ends as false. On success, checked is stored.
                    _muteState.value = !checked
                } }
            ).collect{
                _muteState.value = checked
            }
        }
    }

    fun removeUser(userIds:List<String>,chatId: String){
        viewModelScope.launch {
            messageRepository.removeUserFromChat(
                userIds,
                chatId
            ).handleErrors(onError = {error ->
                launch { _errors.send(error) } }).collect{
                // After a removal the whole member list is reloaded, which replaces members and
                // emits LOAD_MEMBERS again.
                getChatMembers(chatId)
            }
        }
    }

    fun getGroupImage(): LiveData<String> = _groupImage
    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun setGroupImage(image:String) { _groupImage.value = image }

    fun uploadGroupImage(multimedia: Multimedia){
        viewModelScope.launch {
            // Every upload state is wrapped in an Event and posted with postValue, so collection
            // may run off the main thread. States posted faster than the main thread dispatches
            // them can merge into the last one.
            uploadClient.uploadToS3Bucket(
                multimedia
            ).collect{uploadWrapper ->
                _uploadWrapper.postValue(Event(uploadWrapper))

            }
        }
    }

    /**
     * Each call builds a new LiveData from the repository flow rather than sharing one.
     */
    fun getParticipants(chatId: String): LiveData<ChatParticipants> =
        messageRepository.getChatParticipant(chatId).asLiveData()

    fun setChatInfo(chatId:String, chatTitle:String?,chatProfileString:String?) {
        viewModelScope.launch {
            val chatInfo = ChatInfoParam(chatTitle,chatProfileString)
            val result = messageRepository.setChatInfo(chatId,chatInfo)
            // Both outcomes clear the group cache and the selected-media cache. Any result other
            // than Success is reported as (false, "Failed").
            if(result is ResultWrapper.Success){
                messageRepository.clearGroupCache()
                multimediaRepository.clearSelectedCache()
                _chatInfoResponse.send(Pair(true,"Success"))
            }else{
                messageRepository.clearGroupCache()
                multimediaRepository.clearSelectedCache()
                _chatInfoResponse.send(Pair(false,"Failed"))
            }
        }
    }

}
