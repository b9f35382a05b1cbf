/*
 * Holds the state of a post-list screen: it reads the list parameters from saved state and starts
 * loading them when created. getPost, getRankedFeed, getRecentFeed and refresh all pass their
 * parameters to getPosts. getPosts cancels the previous collector and publishes each PagingData
 * through _postUiModel. Rating, multimedia-status, inscribe and delete requests are launched in
 * viewModelScope, and inscribe and delete turn the repository result into a message Event.
 * saveTimer and manageRefresh keep a timestamp in savedStateHandle so the list reloads after ten
 * minutes.
 */
package com.ixdato.post.ui

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostWithMultimediaAndComment
import com.ixdato.post.data.source.DeletePostResponse
import com.ixdato.post.data.source.InscribePostResponse
import com.ixdato.post.data.source.PostListParameter
import com.ixdato.post.data.source.PostRepository
import com.ixdato.util.AppText
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * View model for the post list.
 */

class PostViewModel @Inject constructor(
    private val postsRepository: PostRepository,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Written with postValue from the collectors; observers read it through postUiModel.
     */
    val _postUiModel: MutableLiveData<PostUiModel> = MutableLiveData()
    val postUiModel: LiveData<PostUiModel>
        get() = _postUiModel

    /** The collector getPosts started last; declared above init, which calls getPosts. */
    private var postsJob: Job? = null

    /**
     * Null when saved state has no entry under this key. Then init loads nothing, and refresh,
     * getRankedFeed and getRecentFeed do nothing until getPost sets it.
     */
    var param: PostListParameter? = savedStateHandle.get<PostListParameter>(AppText.ARG_PARAM_POST_LIST)

    /**
     * Key under which saveTimer stores the save time in epoch milliseconds.
     */
    private val REFRESH_TIME = "RefreshTimer"

    init {
        param?.let { getPosts(it) }
    }

    private val _post = MutableLiveData<Post>()

    val post: LiveData<Post>
        get() = _post

    /**
     * Set directly with value, since viewModelScope runs on the main dispatcher; deletePost sets
     * it once per handled result.
     */
    val deleteResponse = MutableLiveData<Event<String>>()

    val inscribePostResponse = MutableLiveData<Event<String>>()

    /**
     * Reloads with the stored parameters; with none, it only logs.
     */
    fun refresh(){
        if (param != null) {
            getPosts(param!!)
        }
        Log.d("refresh timer", Calendar.getInstance().toString())
    }

    sealed class PostUiModel {
        data class PostList(val posts: PagingData<PostWithMultimediaAndComment>) : PostUiModel()
        data class Loading(val isRefresh: Boolean, val postListParameter: PostListParameter): PostUiModel()
        data class RefreshView(val postListType: PostListType): PostUiModel()
        data class EmptyPost(val message: String) :  PostUiModel()
    }

    /**
     * Switches to the given list parameters, clearing the list when the list type changes,
     * and loads its posts through getPosts.
     */

    fun getPost(postListParameter: PostListParameter) {
        viewModelScope.launch {
            // Compares against the old param before it is replaced. Switching list types first
            // shows an empty page so the old posts do not stay visible. A null param counts as a
            // different type.
            if(param?.postListType != postListParameter.postListType){
                _postUiModel.postValue(PostUiModel.PostList(PagingData.empty()))
            }
            // RANKED maps to "ranked" and every other type to "recent". The caller's object is
            // changed in place.
            if(postListParameter.postListType == PostListType.RANKED){
                postListParameter.feedType = "ranked"
            }else{
                postListParameter.feedType = "recent"
            }
            // Stored before loading so refresh and the feed switches reuse these parameters.
            param = postListParameter
            getPosts(postListParameter)

        }
    }

    fun getRankedFeed(){
        if(param!=null) {
            // Changes the stored param in place, so later refreshes keep this feed type.
            param!!.feedType = "ranked"
            getPosts(param!!)
        }
    }

    fun getRecentFeed(){
        if(param!=null) {
            param!!.feedType = "recent"
            getPosts(param!!)
        }
    }

    /**
     * Collects the paged posts for the given parameters from the repository
     * and posts them to the UI model, in place of the previous collector.
     */

    private fun getPosts(postListParameter: PostListParameter) {
        // Cancelling first leaves one live collector, so a slower earlier query cannot overwrite
        // the newer list.
        postsJob?.cancel()
        postsJob = viewModelScope.launch {
            postsRepository
                .getPosts(postListParameter)
                .distinctUntilChanged()
                .catch { exception ->
                    exception.printStackTrace()
                }
                //Caches the paging data in this collector's scope, within the view model's: it ends with the collector.
                .cachedIn(this)
                .collectLatest { posts ->
                    _postUiModel.postValue(PostUiModel.PostList(posts))
                }
        }
    }

    /**
     * This function calls ratePost in repository.
     */

    fun ratePost(averageRating: Float, postId: String, rating: Int) {
        viewModelScope.launch {
            // The repository takes postId first, so the arguments are reordered here. The result
            // is not reported.
            postsRepository.ratePost(postId, averageRating, rating)
        }
    }

    /**
     * This function calls updateMultimediaStatus in repository.
     */

    fun updateMultimediaStatus(multimediaId: String, status: MultimediaStatus) {
        viewModelScope.launch {
            postsRepository.updateMultimediaStatus(multimediaId, status)
        }
    }

    /**
     * This function calls inscribePost in repository.
     */

    fun inscribePost(postId: String) {
        viewModelScope.launch {
            val result = postsRepository.inscribePost(postId)
            // A Success value is cast to InscribePostResponse. A GenericError without an error
            // gives an empty message. A result matching none of the three branches sets nothing.
            if (result is ResultWrapper.Success) {
                inscribePostResponse.value =
                    Event((result.value as InscribePostResponse).message)
            } else if (result is ResultWrapper.GenericError) {
                inscribePostResponse.value = Event(result.error?.message ?: "")
            } else if (result is ResultWrapper.NetworkError) {
                inscribePostResponse.value = Event("No network available")
            }
        }
    }

    /**
     * This function calls deletePost in repository.
     */

    fun deletePost(postId: String) {
        viewModelScope.launch {
            val result = postsRepository.deletePost(postId)
            if (result is ResultWrapper.Success) {
                // Same mapping as inscribePost, with the Success value cast to DeletePostResponse.
                deleteResponse.value =
                    Event((result.value as DeletePostResponse).message)
            } else if (result is ResultWrapper.GenericError) {
                deleteResponse.value = Event(result.error?.message ?: "")
            } else if (result is ResultWrapper.NetworkError) {
                deleteResponse.value = Event("No network available")
            }
        }
    }

    fun saveTimer(){
        savedStateHandle.set(REFRESH_TIME,  Calendar.getInstance().getTimeInMillis())
    }

    fun manageRefresh(){
        // A missing key reads as 0, so nothing refreshes until saveTimer has run. For example,
        // saved at 1,000,000 and now 1,700,000 gives 700,000 > 600000, so it refreshes.
        val savedTime = savedStateHandle.get<Long>(REFRESH_TIME) ?: 0L
        if(savedTime > 0) {
            val currentTime = Calendar.getInstance().getTimeInMillis()
            //Refreshes if more than 600000 milliseconds (10 minutes) have passed since the timer was saved.
            if (currentTime - savedTime > 600000) {
                refresh()
            }
        }
    }
}
