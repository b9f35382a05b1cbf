/*
 * Feeds a post's ratings to the rating screens by exposing the repository's cached list as
 * LiveData and starting a server refresh in viewModelScope.
 */
package com.ixdato.post.ui.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ixdato.post.data.PostRating
import com.ixdato.post.data.source.PostRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RatingViewModel @Inject constructor(
    private val postRepository: PostRepository
) : ViewModel() {

    /**
     * Ratings of the post as cached; ratingType 0 gives every rating, 1 to 5 only that star count.
     * The cache is refreshed from the server at the same time, and the list follows it.
     */
    fun getRatings(postId: String, ratingType: Int): LiveData<List<PostRating>> {
        // Each call starts its own refresh, and it is cancelled if the ViewModel is cleared first.
        // Calling once per page therefore refreshes the same post once per page.
        viewModelScope.launch {
            postRepository.refreshPostRatings(postId)
        }
        // asLiveData collects the flow only while the LiveData has an active observer.
        return postRepository.getPostRatings(postId, ratingType).asLiveData()
    }
}
