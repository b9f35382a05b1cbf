/*
 * Coordinates post data between a remote source and a local cache. Most methods forward straight
 * to one of the two sources. Delete, inscribe and rate call the remote source first and update the
 * local copy only when the result is a ResultWrapper.Success. Post detail and ratings are fetched
 * remotely and stored locally, and the screens read them back as Flows from the local source.
 * getPosts builds a Pager whose PostRemoteMediator receives this repository and the injected
 * database, so db must be injected before getPosts runs.
 */
package com.ixdato.post.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixdato.AppDatabase
import com.ixdato.comment.data.Comment
import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostMultimedia
import com.ixdato.post.data.PostRating
import com.ixdato.post.data.PostRemoteKey
import com.ixdato.post.data.PostType
import com.ixdato.post.data.PostWithMultimedia
import com.ixdato.post.data.PostWithMultimediaAndComment
import com.ixdato.post.data.source.local.LocalPostSource
import com.ixdato.post.data.source.remote.RemotePostSource
import com.ixdato.post.data.toMultimedia
import com.ixdato.post.data.toPost
import com.ixdato.post.data.toPostRating
import com.ixdato.util.ResultWrapper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import re.touchwa.arriva.util.AppPreferences

import timber.log.Timber

@Singleton
class PostRepository @Inject constructor(
    private val localRepository: LocalPostSource,
    private val remotePostSource: RemotePostSource,
    private val appPref: AppPreferences
) : IPostRepository {

    /**
     * Field-injected rather than passed to the constructor. It is read only in getPosts, and
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var db: AppDatabase

    var par: Int = 0

    fun getPostRatings(postId: String, rating: Int): Flow<List<PostRating>> =
        localRepository.getPostRatings(postId, rating)

    override suspend fun refreshPosts(postListParameter: PostListParam): ResultWrapper<PostListResponse> =
        remotePostSource.refreshPosts(postListParameter)

    override suspend fun insertAll(keys: List<PostRemoteKey>) = localRepository.insertAll(keys = keys)

    override suspend fun deleteRemoteKeysAndPost(postListType: PostListType, postCategory: PostCategory?) =
        localRepository.deleteRemoteKeysAndPost(postListType = postListType, postCategory = postCategory)

    override suspend fun addMultimedias(items: List<PostMultimedia>) = localRepository.addMultimedias(items)

    override suspend fun addComments(items: List<Comment>) = localRepository.addComments(items)

    override suspend fun addPosts(items: List<Post>) = localRepository.addPosts(posts = items)

    override suspend fun addPost(post: Post) = localRepository.addPost(post)

    override suspend fun getRemoteKey(id: String, postListType: PostListType, postCategory: PostCategory?) =
        localRepository.getRemoteKey(
            id = id,
            postListType = postListType,
            postCategory = postCategory
        )

    override suspend fun updateCommentCount(count: Int, postId: String) =
        localRepository.updateCommentCount(count, postId)

    override suspend fun clearCache(postListType: PostListType, postCategory: PostCategory) =
        localRepository.deleteCache(postListType = postListType, postCategory = postCategory)

    override suspend fun clearAllCache() = localRepository.clearAllCache()

    /**
     * The local row is removed only after the server reports success. The remote response is
     * returned unchanged either way, so callers handle failures themselves.
     */
    override suspend fun deletePost(postId: String): ResultWrapper<DeletePostResponse> {
        val response = remotePostSource.deletePost(id = postId)
        if (response is ResultWrapper.Success) {
            localRepository.deletePostById(postId = postId)
        }
        return response
    }

    override suspend fun inscribePost(postId: String): ResultWrapper<InscribePostResponse> {
        val response = remotePostSource.inscribePost(id = postId)
        if (response is ResultWrapper.Success) {
            // The post is marked INSCRIBE locally only once the server has accepted the request.
            localRepository.updatePostType(postId = postId, postType = PostType.INSCRIBE)
        }
        return response
    }

    override suspend fun ratePost(
        postId: String,
        averageRating: Float,
        rating: Int
    ): ResultWrapper<RatePostResponse> {
        // Only the user's rating is sent to the server. The caller-supplied averageRating is
        // written locally without being checked against the response.
        val response = remotePostSource.ratePost(postId = postId, rate = rating)
        if (response is ResultWrapper.Success) {
            localRepository.updatePostRating(postId = postId, rating = rating, averageRating = averageRating)
        }
        return response
    }

    /**
     * Returns nothing and silently drops failed responses. A successful result reaches the UI
     * through the Flow from getPostDetail, which reads the same post id from the local source.
     */
    suspend fun getPostDetailFromApi(postId: String, myId: String) {
        val response = remotePostSource.getPostDetail(postId = postId)
        if (response is ResultWrapper.Success) {
            // The category string is uppercased and must match a PostCategory constant name,
            // otherwise valueOf throws IllegalArgumentException. Type, by contrast, is nullable,
            // and a missing type stays null.
            val postCategory = PostCategory.valueOf(response.value.post.category.uppercase())
            val postType = response.value.post.type?.uppercase()?.let(PostType::valueOf)
            // The post is cached as if listed under OTHERS_PROFILE with "recent" ordering, with
            // the second argument left null.
            val postListParam = PostListParameter(
                postCategory,
                null,
                PostListType.OTHERS_PROFILE,
                postType,
                "recent"
            )
            // Multimedia rows are stored before the post row, and a post without media skips this
            // write.
            if (response.value.post.multiMedias.isNotEmpty()) {
                val multimedias = response.value.post.multiMedias.map { it.toMultimedia(postId) }
                localRepository.addMultimedias(multimedias)
            }
            // getSortKeyForPost is not a suspend function, so it runs on the IO dispatcher
            // together with the insert. Reusing the cached key keeps an already listed post in its
            // place; a post not yet cached gets 0.
            withContext(Dispatchers.IO) {
                // Keep the post's existing sort key, or 0 if it is not cached yet
                val newSortKey = getSortKeyForPost(postId) ?: 0
                localRepository.addPost(response.value.post.toPost(myId, newSortKey, postListParam))
            }
        }
    }

    fun getPostDetail(postId: String): Flow<PostWithMultimedia?> = localRepository.getPostById(postId)

    suspend fun updateMultimediaStatus(multimediaId: String, status: MultimediaStatus) =
        localRepository.updateMultimediaStatus(multimediaId, status)

    suspend fun updateMultimediaDuration(multimediaId: String, duration: Int) =
        localRepository.updateMultimediaTotalDuration(multimediaId, duration)

    suspend fun updateMultimediaPlayPosition(multimediaId: String, playPosition: Int) =
        localRepository.updateMultimediaPlayPosition(multimediaId, playPosition)

    fun getRecentPost(): Int = localRepository.getRecentPost()

    /**
     * Pages hold 20 items with no placeholders. The mediator gets the stored user id, or an empty
     * string through orEmpty when none is stored.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getPosts(postListParam: PostListParameter): Flow<PagingData<PostWithMultimediaAndComment>> =
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            remoteMediator = PostRemoteMediator(
                db,
                appPref.getUserId().orEmpty(),
                postListParam,
                postRepository = this
            ),
            pagingSourceFactory = {
                when (postListParam.postListType) {
                    // The Pager calls this factory each time it needs a new PagingSource, for
                    // example after the data is invalidated. US, MY_CAVE and IXDATO lists read
                    // from getFeed, and every other list type reads from getPosts.
                    PostListType.US, PostListType.MY_CAVE, PostListType.IXDATO -> {
                        localRepository.getFeed(postListParam)
                    }
                    else -> {
                        localRepository.getPosts(postListParam)
                    }
                }
            }
        ).flow

    fun getSortKeyForPost(postId: String) = localRepository.getSortKeyForPost(postId)

    fun getMultimediaById(postId: String): Flow<List<PostMultimedia>> = localRepository.getMultimediaById(postId)

    override suspend fun createPost(postParam: CreatePostParam): ResultWrapper<CreatePostResponse> =
        remotePostSource.createPost(postParam)

    override suspend fun refreshPostRatings(postId: String): ResultWrapper<PostRatingsResponse> {
        val response = remotePostSource.getPostRatings(postId = postId)
        if (response is ResultWrapper.Success) {
            Timber.d("inside success")
            // Null entries are dropped by mapNotNull, and an empty response writes nothing to the
            // local source.
            if (response.value.postRes.isNotEmpty()) {
                val ratings = response.value.postRes.mapNotNull { it?.toPostRating(postId) }
                localRepository.addPostRatings(ratings)
            }
        }
        return response
    }

    /**
     * Report is remote-only and leaves the local cache untouched whatever the result.
     */
    suspend fun reportPost(
        postId: String,
        reportPostParam: ReportPostParam
    ): ResultWrapper<ReportPostResponse> = remotePostSource.reportPost(postId, reportPostParam)
}
