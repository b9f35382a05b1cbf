/*
 * Holds the state for a profile verification request: an image link, the progress of a file upload
 * and the server's reply. Uploads run on their own through uploadDocument and report each step
 * through uploadWrapper. submitDocuments reads the link stored by setProfileImage, so that call
 * must come first or nothing is sent.
 */
package com.ixdato.user.ui.profileSetting.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.user.data.DocumentType
import com.ixdato.user.data.DocumentsParam
import com.ixdato.user.data.VerifyProfileParam
import com.ixdato.user.data.VerifyProfileResponse
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyProfileViewModel @Inject constructor(
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    private val uploadClient: AmazonUploadClient
) : ViewModel() {

    /**
     * Link sent as the documentLink of the single submitted document; it stays null until
     * setProfileImage is called.
     */
    private val _profileImage = MutableLiveData<String>()
    val profileImage: LiveData<String> = _profileImage

    fun setProfileImage(profileImage: String) {
        _profileImage.value = profileImage
    }

    private val _uploadWrapper: MutableLiveData<UploadWrapper<Multimedia>> = MutableLiveData()
    val uploadWrapper: LiveData<UploadWrapper<Multimedia>> = _uploadWrapper

    fun uploadDocument(
        multimedia: Multimedia
    ) {
        // Each value the upload flow emits is posted as it arrives, and collection stops when
        // viewModelScope is cancelled with the ViewModel.
        viewModelScope.launch {
            uploadClient.uploadToS3Bucket(multimedia).collect {
                _uploadWrapper.postValue(it)
            }
        }
    }

    fun resetUploadResponse() {
        // Observers receive null here, so they must treat null as no upload in progress.
        _uploadWrapper.value = null
    }

    private val _verifyProfileResponse = MutableLiveData<Event<ResultWrapper<VerifyProfileResponse>>>()
    val verifyProfileResponse: LiveData<Event<ResultWrapper<VerifyProfileResponse>>> = _verifyProfileResponse

    fun submitDocuments(
        documentType: DocumentType,
    ) {
        // Without a stored link the call returns quietly and posts no response at all.
        if(profileImage.value == null)
            return
        viewModelScope.launch {
            // The user id is fetched fresh on each submission rather than cached.
            val currentUser = authRepository.getCurrentUser()
            val userId = currentUser.userId
            val documentsParam = DocumentsParam(documentType = documentType, documentLink = profileImage.value!!) // The file from the raised nullability check is still referenced as nullable
            val documents = listOf(documentsParam)
            val verifyProfileParam = VerifyProfileParam(
                documents = documents
            )
            val verifyProfileResponse = userRepository.verifyProfile(
                userId = userId,
                verifyProfileParam = verifyProfileParam
            )
            // The repository result is wrapped and posted unchanged; success or failure is left to
            // the observer.
            _verifyProfileResponse.postValue(Event(verifyProfileResponse))
        }
    }


}
