/*
 * Backs a comment list for one post. It pages comments from CommentRepository, exposes a comment
 * count read from the stored post detail, and passes create, delete, rating, multimedia-status and
 * audio-upload requests to the repositories and upload client on viewModelScope. getComments
 * caches its paging flow per post and sort order, and resets commentCount whenever it builds a new
 * flow. A successful add writes the incremented count and then replaces commentCount. A delete
 * writes the decremented count and reports a message through deleteCommentResponse. Audio uploads
 * stream their states into uploadWrapper, which resetUploadWrapper clears.
 */
package com.ixdato.comment.ui.commentList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CreateCommentParam
import com.ixdato.comment.data.source.CommentRepository
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.post.data.PostWithMultimedia
import com.ixdato.post.data.source.MultiMediaParam
import com.ixdato.post.data.source.PostRepository
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class CommentsViewModel @Inject constructor(
    private val uploadClient: AmazonUploadClient,
    private val commentRepository: CommentRepository,
    private val postRepository: PostRepository,
    private val userRepository: UserRepository,
    val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Together with currentQueryValue, this forms a one-entry cache: only the latest query's flow
     * is kept.
     */
    private var currentResult: Flow<PagingData<Comment>>? = null
    private var currentQueryValue: String? = null
    /**
     * Stays null until getComments or setCommentCount assigns it, so getCommentCount can return
     * null.
     */
    private var commentCount: Flow<Int>? = null

    /**
     * The user is read once, when the view model is built. appUser stays keyed to that id, while
     * refreshPostDetail asks authRepository again on each call.
     */
    private val user: AppUser = authRepository.getCurrentUser()

    val appUser: LiveData<UserDetail?> = userRepository.getUserById(user.userId).asLiveData()

    private val _deleteCommentResponse = MutableLiveData<Event<String>>()
    val deleteCommentResponse : LiveData<Event<String>>
        get() = _deleteCommentResponse

    private val _uploadWrapper = MutableLiveData<UploadWrapper<Multimedia>>()
    val uploadWrapper : LiveData<UploadWrapper<Multimedia>>
        get() = _uploadWrapper

    fun getCommentCount() = commentCount

    fun setCommentCount(commentCount: Flow<Int>?) {
        this.commentCount = commentCount
    }

    fun getComments(postId: String, recentTop: Boolean): Flow<PagingData<Comment>> {
        val lastResult = currentResult
        // Reuse the cached paging flow while the query is unchanged
        val newQueryValue = "$postId,$recentTop"
        if (newQueryValue == currentQueryValue && lastResult != null) {
            return lastResult
        }
        currentQueryValue = newQueryValue
        val newResult: Flow<PagingData<Comment>> =
            commentRepository.getComments(postId, recentTop)
                .cachedIn(viewModelScope)
        currentResult = newResult

        // This flow is cold: the post detail is read when a caller collects it, not here. It emits
        // the count of the first non-null post once.
        commentCount = flow {
            val post = postRepository.getPostDetail(postId).filterNotNull().first()
            emit(post.post.commentCount)
        }

        return newResult
    }

    fun ratePost(averageRating: Float, postId: String, rating: Int) {
        viewModelScope.launch {
            postRepository.ratePost(
                postId,
                averageRating,
                rating
            )
        }
    }

    fun updateMultimedia(multimediaId: String, status: MultimediaStatus) {
        viewModelScope.launch {
            postRepository.updateMultimediaStatus(
                multimediaId,
                status
            )
        }
    }

    fun getPost(postId: String): Flow<PostWithMultimedia?> =
        postRepository.getPostDetail(postId)

    fun refreshPostDetail(postId: String) {
        viewModelScope.launch {
            postRepository.getPostDetailFromApi(
                postId,
                authRepository.getCurrentUser().userId
            )
        }
    }

    fun addComment(postId: String, addCommentParam: CreateCommentParam) {
        viewModelScope.launch {
            val result =
                commentRepository.createComment(
                    postId,
                    addCommentParam
                )
            if (result is ResultWrapper.Success) {
                val post = postRepository.getPostDetail(postId).filterNotNull().first()
                // The count comes from the locally stored post, and one is added before it is
                // written back. For example, 4 becomes 5.
                postRepository.updateCommentCount(post.post.commentCount + 1, postId)

                // Swaps in a fresh flow that reads the count after the write. Collectors of the
                // previous flow are not switched over; only later getCommentCount calls get this
                // one.
                setCommentCount(
                    flow {
                        val updatedPost = postRepository.getPostDetail(postId).filterNotNull().first()
                        emit(updatedPost.post.commentCount)
                    }
                )
            }


        }
    }

    fun addAudioComment(postId: String, multimedia: Multimedia) {
        viewModelScope.launch {
            val multiMediaParam = MultiMediaParam(
                multimedia.url!!,
                multimedia.size,
                multimedia.type.name,
                multimedia.name,
                multimedia.duration
            )
            // Only the multimedia argument is set; the other two are null.
            val addCommentParam = CreateCommentParam(
                null,
                multiMediaParam,
                null
            )
            val result = commentRepository.createComment(postId, addCommentParam)
            if (result is ResultWrapper.Success) {
                val post = postRepository.getPostDetail(postId).filterNotNull().first()
                postRepository.updateCommentCount(post.post.commentCount + 1, postId)
                setCommentCount(
                    flow {
                        val updatedPost = postRepository.getPostDetail(postId).filterNotNull().first()
                        emit(updatedPost.post.commentCount)
                    }
                )
            }

        }
    }

    fun deleteComment(commentId: String, postId: String) {
        viewModelScope.launch {
            val result = commentRepository.deleteComment(commentId)
            // Each of the three outcomes sets a new Event, so observers get one message per delete
            // attempt.
            when (result) {
                is ResultWrapper.Success -> {
                    val post = postRepository.getPostDetail(postId).filterNotNull().first()
                    // The stored count is lowered by one, e.g. 5 becomes 4, before the success
                    // message is emitted.
                    postRepository.updateCommentCount(post.post.commentCount - 1, postId)
                    _deleteCommentResponse.value = Event(result.value.message)
                }
                is ResultWrapper.GenericError -> {
                    // A GenericError without an error object yields an empty message.
                    _deleteCommentResponse.value = Event(result.error?.message ?: "")
                }
                is ResultWrapper.NetworkError -> {
                    _deleteCommentResponse.value = Event("Network not available")
                }
            }
        }
    }

    fun uploadAudio(multimedia: Multimedia) {
        viewModelScope.launch {
            uploadClient.uploadToS3Bucket(multimedia).collect {
                // Each upload state from the client's flow is pushed to observers as it arrives.
                _uploadWrapper.postValue(it)
            }
        }
    }

    fun resetUploadWrapper() {
        // Observers receive null, which marks that no upload is in progress. setValue requires the
        // main thread.
        _uploadWrapper.value = null
    }

    fun clearCache(postId: String) {
        // Cache clearing runs on the IO dispatcher instead of the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            commentRepository.clearCommentCache(postId)
        }
    }
}
