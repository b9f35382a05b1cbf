/*
 * Pages posts from the remote API into the Room database for one list type and category, tracking
 * page numbers through a remote key stored for each post. load picks a page index from the stored
 * key of the item nearest the anchor, or of the first or last loaded item, then fetches that page
 * through the repository. In one transaction it clears old rows on a first-page refresh, stores
 * each post's multimedia and comments, and stores the posts with their absolute positions plus one
 * key per post. Every key lookup and delete passes postListParam's list type and category, so each
 * mediator reads and clears only its own list.
 */
package com.ixdato.post.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.ixdato.AppDatabase
import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CommentMultimedia
import com.ixdato.comment.data.MentionListHolder
import com.ixdato.comment.data.UserSummary
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostRemoteKey
import com.ixdato.post.data.PostWithMultimediaAndComment
import com.ixdato.post.data.toMultimedia
import com.ixdato.post.data.toPost
import com.ixdato.util.ResultWrapper
import retrofit2.HttpException
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class PostRemoteMediator(
    private val db: AppDatabase,
    private val myId: String,
    private val postListParam: PostListParameter,
    private val postRepository: PostRepository
) : RemoteMediator<Int, PostWithMultimediaAndComment>() {

    var postListType: PostListType? = null

    override suspend fun initialize(): InitializeAction {
        // A network refresh runs each time paging starts, even when cached rows already exist.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PostWithMultimediaAndComment>
    ): MediatorResult {
        val pageKey = when (loadType) {
            LoadType.REFRESH -> {
                val closestKey =
                    getRemoteKeyClosestToCurrentPosition(state)
                // nextKey minus one gives the page holding the anchor item, so a nextKey of 3
                // reloads page 2. With no anchor, no key or a null nextKey, the refresh starts
                // from page 0.
                closestKey?.nextKey?.minus(1) ?: STARTING_PAGE_INDEX
            }
            LoadType.PREPEND -> {
                val remoteKey = getRemoteKeyForFirstItem(state)
                val key = remoteKey?.prevKey
                if (key == null) {
                    // If no key was found at all, the result reports that the end has not been
                    // reached, so paging can try again later. A stored key with a null prevKey
                    // means the first page is already loaded.
                    return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                }
                key
            }
            LoadType.APPEND -> {
                val remoteKey = getRemoteKeyForLastItem(state)
                val key = remoteKey?.nextKey
                if (key == null) {
                    // Same rule as prepend: a missing key keeps paging open, while a key with a
                    // null nextKey marks the last page.
                    return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                }
                key
            }
        }
        val page = pageKey
        try {
            val result = postRepository.refreshPosts(
                PostListParam(
                    offset = page * state.config.pageSize,
                    limit = state.config.pageSize,
                    category = postListParam.postCategory?.name,
                    userId = postListParam.userId,
                    page = when (postListParam.postListType) {
                        // Each known list type is sent as the API's page string, and any other
                        // type sends null.
                        PostListType.MY_CAVE -> "myCave"
                        PostListType.MY_CAVE_TWIN -> "twin"
                        PostListType.IXDATO -> "ixdato"
                        PostListType.US -> "date"
                        PostListType.MY_CAVE_ALL -> "all"
                        PostListType.EXPLORE -> "explore"
                        else -> null
                    },
                    feedType = postListParam.feedType
                )
            )
            val apiResponse: ResultWrapper<PostListResponse> = result
            if (apiResponse is ResultWrapper.Success) {
                val response = apiResponse.value
                val postList = response.postList
                val totalPosts = response.totalPosts
                // The end is reached on a short or empty page, or when the server total is below
                // one page. For example, 20 posts returned with totalPosts 15 still ends paging at
                // pageSize 20.
                val endOfPaginationReached =
                    postList.isEmpty() || postList.size < state.config.pageSize || totalPosts < state.config.pageSize

                db.withTransaction {
                    // if it's a refresh
                    if (loadType == LoadType.REFRESH && page == 0) {
                        postRepository.deleteRemoteKeysAndPost(
                            postListParam.postListType,
                            postListParam.postCategory
                        )
                    }
                    // Every post on this page shares the same prev and next keys, so any of its
                    // items can locate the neighbouring pages.
                    val prevKey = if (page == 0) null else page - 1
                    val nextKey = if (endOfPaginationReached) null else page + 1
                    // Comments and multimedia are written inside the same transaction as the
                    // posts, so a failure rolls them all back together.
                    postList.forEach {
                        insertPostContents(it)
                    }
                    val posts = mapData(
                        page,
                        state.config.pageSize,
                        postListParam,
                        postList
                    )
                    val remoteKeys = postList.map {
                        PostRemoteKey(
                            id = it._id,
                            prevKey = prevKey,
                            nextKey = nextKey,
                            postListType = postListParam.postListType,
                            postCategory = postListParam.postCategory
                        )
                    }
                    postRepository.addPosts(posts)
                    postRepository.insertAll(remoteKeys)
                }
                return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
            } else {
                // A non-success wrapper is turned into a paging error without throwing.
                return MediatorResult.Error(
                    Throwable("Failed to fetch post list")
                )
            }
        } catch (e: IOException) {
            // Only IO and HTTP failures are turned into paging errors. Any other exception leaves
            // load uncaught.
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
    }

    /**
     * Writes a post's multimedia and comments, tied to the post's _id. Empty lists skip the
     * repository call. In each comment, the unnamed argument is true when the commenter is myId.
     * insertedAt takes System.nanoTime at mapping time. The uppercased multimedia type must match
     * a MultiMediaType constant name, or valueOf throws. When mentionResponse is null, mentions
     * stays null instead of holding an empty list.
     */
    suspend fun insertPostContents(post: PostObj) {
        if (post.multiMedias.isNotEmpty()) {
            postRepository.addMultimedias(post.multiMedias.map {
                it.toMultimedia(post._id)
            })
        }
        if (post.comments.isNotEmpty()) {
            postRepository.addComments(post.comments.map {
                Comment(
                    id = it.id,
                    postId = post._id,
                    commenterId = it.commentedBy.id,
                    commenterName = it.commentedBy.fullName,
                    commenterProfile = it.commentedBy.profileImage,
                    commenterVerificationStatus = it.commentedBy.verificationStatus?.name,
                    comment = it.comment,
                    it.commentedBy.id == myId,
                    createdAt = it.createdAt,
                    insertedAt = System.nanoTime(),
                    rawText =  it.rawText,
                    multimedia = it.multimedia?.let { it1 ->
                        CommentMultimedia(
                            url = it1.url,
                            size = it1.size,
                            type = MultiMediaType.valueOf(it1.type.uppercase()),
                            length = it1.length
                        )
                    },
                    mentions =  it.mentionResponse?.map {
                            mention ->
                        UserSummary(
                            id =mention._id,
                            fullName = mention.fullName,
                            userName = mention.userName,
                            profileImage = mention.profileImage,
                        )
                    }?.let { it1 ->
                        MentionListHolder(
                            mentions = it1
                        )
                    }
                )
            })
        }
    }

    /**
     * Skips trailing empty pages and uses the last item of the last non-empty page. It returns
     * null when nothing is loaded.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, PostWithMultimediaAndComment>): PostRemoteKey? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { post ->
                postRepository.getRemoteKey(
                    post.post.id,
                    postListParam.postListType,
                    postListParam.postCategory
                )
            }
    }

    /**
     * Mirrors the last-item lookup, using the first item of the first non-empty page.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, PostWithMultimediaAndComment>): PostRemoteKey? {
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { post ->
                postRepository.getRemoteKey(
                    post.post.id,
                    postListParam.postListType,
                    postListParam.postCategory
                )
            }
    }

    /**
     * Before the first load, anchorPosition is null, so this returns null and the refresh falls
     * back to page 0.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, PostWithMultimediaAndComment>): PostRemoteKey? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.post?.id?.let { id ->
                postRepository.getRemoteKey(
                    id,
                    postListParam.postListType,
                    postListParam.postCategory
                )
            }
        }
    }

    fun mapData(
        page: Int,
        pageSize: Int,
        postListParameter: PostListParameter,
        postList: List<PostObj>
    ): List<Post> {
        // Positions continue across pages: page 3 with a pageSize of 10 gives the posts positions
        // 30 to 39, in server order.
        val index = page * pageSize
        return postList.mapIndexed { i, post ->
            post.toPost(myId, i + index, postListParameter)
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 0
    }
}
