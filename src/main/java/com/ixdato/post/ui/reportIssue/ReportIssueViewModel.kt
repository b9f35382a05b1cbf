/*
 * Sends a post report through the repository in viewModelScope and posts one message per attempt
 * to reportPostResponse as an Event.
 */
package com.ixdato.post.ui.reportIssue

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdato.post.data.source.PostRepository
import com.ixdato.post.data.source.ReportPostParam
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch

class ReportIssueViewModel @Inject constructor(
    val postRepository: PostRepository
) : ViewModel() {

    /**
     * Set from viewModelScope, which runs on the main thread, so assigning value directly is
     * allowed.
     */
    val reportPostResponse = MutableLiveData<Event<String>>()

    fun reportPost(postId: String, reason: String, description: String) {
        // If the ViewModel is cleared before the repository returns, the coroutine is cancelled
        // and nothing is posted.
        viewModelScope.launch {
            // Success posts the server's message. A generic error posts the error's message, or an
            // empty string when there is none. A network error posts the fixed text "No network".
            when (val response = postRepository.reportPost(
                postId, ReportPostParam(reason, description)
            )) {
                is ResultWrapper.Success -> reportPostResponse.value =
                    Event(response.value.message)
                is ResultWrapper.GenericError -> reportPostResponse.value =
                    Event(response.error?.message ?: "")
                is ResultWrapper.NetworkError -> reportPostResponse.value = Event("No network")
            }
        }
    }
}
