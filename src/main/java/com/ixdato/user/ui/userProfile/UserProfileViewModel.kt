/*
 * Backs a user profile screen by forwarding follow, block, report and profile-picture requests to
 * repositories and an upload client, each inside viewModelScope so the work is cancelled when the
 * ViewModel is cleared. Block, report and upload results are wrapped in Event and posted to
 * private MutableLiveData, then exposed read-only through getters. Follow, unfollow, picture
 * update and delete results are not posted here: on success they update the repository, and on
 * failure they are only logged. The signed-in user's id is read once at construction and used when
 * no other id is given.
 */
package com.ixdato.user.ui.userProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.follow.data.FollowResponse
import com.ixdato.follow.data.UnFollowResponse
import com.ixdato.follow.data.source.FollowRepository
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.user.data.BlockUserParam
import com.ixdato.user.data.BlockUserResponse
import com.ixdato.user.data.ProfileResponse
import com.ixdato.user.data.ReportUserParam
import com.ixdato.user.data.ReportUserResponse
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

class UserProfileViewModel @Inject constructor(private val followRepository : FollowRepository,
                                               private val messageRepository: MessageRepository,
                                               private val uploadClient : AmazonUploadClient,
                                               private val userRepository: UserRepository,
                                               private val authRepository: AuthRepository
) : ViewModel(){

    /**
     * Read once when the ViewModel is built, so a later change in authRepository.userId is not
     * seen; a null id becomes an empty string.
     */
    private val myId = authRepository.userId ?: ""
    fun getMyId() = myId

    val userProfileResponse = MutableLiveData<ResultWrapper<ProfileResponse>>()

    private val _followResponse = MutableLiveData<Event<ResultWrapper<FollowResponse>>>()

    private val _unfollowResponse  = MutableLiveData<Event<ResultWrapper<UnFollowResponse>>>()

    private val _blockResponse  = MutableLiveData<Event<ResultWrapper<BlockUserResponse>>>()

    private val _reportResponse  = MutableLiveData<Event<ResultWrapper<ReportUserResponse>>>()

    private val _uploadWrapper = MutableLiveData<Event<UploadWrapper<Multimedia>>>()

    /**
     * setUploadAction and clearUploadAction both write this same object, which uploadAction also
     * exposes.
     */
    var _uploadAction = MutableLiveData<PhotoUploadAction>()

    val uploadAction : MutableLiveData<PhotoUploadAction> = _uploadAction

    /*********Observable Getters **********/
    val followResponse : LiveData<Event<ResultWrapper<FollowResponse>>> get() = _followResponse

    val unFollowResponse : LiveData<Event<ResultWrapper<UnFollowResponse>>> get() = _unfollowResponse

    val blockResponse : LiveData<Event<ResultWrapper<BlockUserResponse>>> get() = _blockResponse

    val reportResponse : LiveData<Event<ResultWrapper<ReportUserResponse>>> get() = _reportResponse

    val uploadWrapper: LiveData<Event<UploadWrapper<Multimedia>>> get() = _uploadWrapper

    /**
     * A null userId falls back to myId, so getUser(null) loads the signed-in user. The profile
     * refresh is launched but its result is not used here; the returned LiveData follows only the
     * getUserById flow.
     */
    fun getUser(userId : String?) : LiveData<UserDetail?>{
        val id = userId ?: myId
        getUserProfile(id)
        return userRepository.getUserById(id).asLiveData()
    }

    private fun getUserProfile( userId : String){
        viewModelScope.launch {
            userRepository.getProfile(userId)
        }
    }

    /**
     * On ResultWrapper.Success the repository's following flag for userId is set to true;
     * unFollowUser sets it to false in the same way.
     */
    fun followUser(userId: String){
        viewModelScope.launch {
            val response = followRepository.followUser(userId)
            if(response is ResultWrapper.Success){
                userRepository.updateFollowingData(true, userId)
            }else{
                Timber.d("Just here to dance")
            }
        }
    }

    fun unFollowUser(userId: String){
        viewModelScope.launch {
            val response = followRepository.unFollowUser(userId)
            if(response is ResultWrapper.Success){
                userRepository.updateFollowingData(false, userId)
            }else{
                Timber.d("Just here to dance")
            }
        }
    }

    /**
     * postValue hands the Event to the main thread, so observers get it even if the repository
     * resumes on another dispatcher.
     */
    fun blockUser(userId: String){
        viewModelScope.launch {
            val response = userRepository.blockUser(BlockUserParam(userId))
            _blockResponse.postValue(Event(response))
        }
    }

    fun reportUser(userId: String){
        viewModelScope.launch {
            val response = userRepository.reportUser(userId, ReportUserParam("Repoeted","Reported"))
            _reportResponse.postValue(Event(response))
        }
    }

    fun setUploadAction(photoUploadAction: PhotoUploadAction){
        _uploadAction.value = photoUploadAction
    }

    /**
     * Assigning null through the alias empties the same LiveData that setUploadAction fills, so
     * observers must handle a null action.
     */
    fun clearUploadAction(){
        uploadAction.value = null
    }

    /**
     * Every value the upload flow emits is posted as its own Event. Collection ends when the flow
     * completes or viewModelScope is cancelled.
     */
    fun uploadProfilePicture(multimedia: Multimedia){
        viewModelScope.launch {
            Timber.d("inside launch data")
            uploadClient.uploadToS3Bucket(multimedia).collect { data ->
                _uploadWrapper.postValue(Event(data))
            }
        }
    }

    /**
     * Only the repository result is checked; a failure is logged and nothing is posted, so the UI
     * gets no error signal from here.
     */
    fun updateProfilePicture(imageUrl : String, userId: String){
        viewModelScope.launch {
            Timber.d("the image url is:$imageUrl")
            val response = userRepository.updateProfileImage(imageUrl, userId)
            if(response !is ResultWrapper.Success){
                Timber.d("Do nothing for now")
            }
        }
    }

    fun deleteProfilePicture(userId : String){
        viewModelScope.launch {
            val response = userRepository.deleteProfileImage(userId)
            if(response !is ResultWrapper.Success){
                Timber.d("Do nothing for now")
            }
        }
    }
}
