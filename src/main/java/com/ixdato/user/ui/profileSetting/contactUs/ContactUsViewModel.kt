/*
 * Backs the contact-us form by keeping a chosen image string, uploading media through
 * AmazonUploadClient and sending the message through UserRepository, with each outcome published
 * as an Event on LiveData. Uploading and sending are separate calls with no shared state.
 * contactUs attaches media only if the Multimedia it gets already has a url, and nothing here sets
 * that url.
 */
package com.ixdato.user.ui.profileSetting.contactUs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.user.data.ContactAttachment
import com.ixdato.user.data.ContactUsParam
import com.ixdato.user.data.ContactUsResponse
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

class ContactUsViewModel @Inject constructor(
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    private val uploadClient: AmazonUploadClient
) : ViewModel() {

    /**
     * This is written with value rather than postValue, so setProfileImage must run on the main
     * thread.
     */
    private val _contactUsImage = MutableLiveData<String>()
    val contactUsImage: LiveData<String> get() = _contactUsImage
    fun setProfileImage(image: String) {
        _contactUsImage.value = image
    }

    private val _contactUsResponse = MutableLiveData<Event<ResultWrapper<ContactUsResponse>>>()
    val contactUsResponse: LiveData<Event<ResultWrapper<ContactUsResponse>>> get() = _contactUsResponse

    private val _uploadWrapper =
        MutableLiveData<Event<UploadWrapper<Multimedia>>>()
    val uploadResponse: LiveData<Event<UploadWrapper<Multimedia>>> get() = _uploadWrapper

    /**
     * Each emitted upload value is posted in its own Event. postValue keeps only the newest value
     * if several arrive before the main thread runs.
     */
    fun uploadDocument(multimedia: Multimedia) {
        viewModelScope.launch {
            uploadClient.uploadToS3Bucket(multimedia).collect {
                _uploadWrapper.postValue(Event(it))
            }
        }
    }

    fun contactUs(message: String, multimedia: Multimedia?) {
        viewModelScope.launch {
            // A null multimedia, or one without a url, sends a "TEXT" request with no attachments.
            // System.nanoTime() fills the second field with a per-call number that has no fixed
            // origin.
            val response = if (multimedia?.url == null) {
                userRepository.contactUs(
                    ContactUsParam(
                        "TEXT",
                        System.nanoTime().toString(),
                        message,
                        null
                    )
                )
            } else {
                // url is read again after the check above, and !! throws if it became null in
                // between.
                val url = multimedia.url!!
                val attachment = ContactAttachment(
                    null,
                    multimedia.type.name,
                    null,
                    null,
                    null,
                    url,
                    ""
                )
                userRepository.contactUs(
                    ContactUsParam(
                        "ATTACHMENT",
                        System.nanoTime().toString(),
                        message,
                        listOf(attachment)
                    )
                )
            }
            // Both branches post to the same LiveData, one Event per call.
            _contactUsResponse.postValue(Event(response))
        }
    }
}
