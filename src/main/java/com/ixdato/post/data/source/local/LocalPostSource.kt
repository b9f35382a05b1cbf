/*
 * Forwards every read and write for posts, their multimedia, comments, ratings and remote keys to
 * PostDao, and keeps no state of its own beyond the DAO and an IO dispatcher. List reads return
 * paging sources built from a PostListParameter, and detail, rating, count and multimedia reads
 * return flows. Most suspend writes switch to ioDispatcher with withContext. The multimedia
 * updates, deleteRemoteKeysAndPost, clearAllCache and getRemoteKey run on whatever context the
 * caller uses.
 */
package com.ixdato.post.data.source.local

import androidx.paging.PagingSource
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
import com.ixdato.post.data.source.PostListParameter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

class LocalPostSource @Inject constructor(
    private val postDao: PostDao,
    private val ioDispatcher: CoroutineDispatcher
) : ILocalPostSource {

    override fun getPosts(postListParameter: PostListParameter): PagingSource<Int, PostWithMultimediaAndComment> {
        return postDao.getPosts(
            postListType = postListParameter.postListType,
            postCategory = postListParameter.postCategory,
            userId = postListParameter.userId
        )
    }

    /**
     * This is neither suspend nor dispatched, so the DAO call runs synchronously on the calling
     * thread.
     */
    fun getRecentPost(): Int {
        return postDao.getRecentPost()
    }

    /**
     * Returns null when the DAO finds no sort key for the id.
     */
    fun getSortKeyForPost(postId: String): Int? = postDao.getSortKeyForPost(postId)
    /**
     * Delegates to getPosts with the same parameter, so the feed and the post list share one DAO
     * query.
     */
    override fun getFeed(postListParameter: PostListParameter): PagingSource<Int, PostWithMultimediaAndComment> {
        return getPosts(
            postListParameter
        )
    }

    /**
     * A positive rating selects only ratings of that value and moves upstream work to
     * ioDispatcher. Zero or a negative value returns all ratings for the post, and that branch
     * applies no flowOn.
     */
    fun getPostRatings(postId: String, rating: Int): Flow<List<PostRating>> {
        return if (rating > 0) {
            postDao.getRatings(postId, rating).flowOn(ioDispatcher)
        } else {
            postDao.geAllRatings(postId)
        }
    }

    override suspend fun deleteRemoteKeysAndPost(
        postListType: PostListType,
        postCategory: PostCategory?
    ) {
        postDao.deleteRemoteKeysAndPost(postListType, postCategory)
    }

    override suspend fun clearAllCache() {
        // Deletes multimedia, then comments, then posts on the caller's context. No filter is
        // passed, and no remote keys are removed here.
        postDao.apply {
            deleteMultimedias()
            deleteComments()
            deletePosts()
        }
    }

    override suspend fun insertAll(keys: List<PostRemoteKey>) {
        withContext(ioDispatcher) {
            postDao.insertAll(
                keys
            )
        }
    }

    override suspend fun deletePostById(postId: String) {
        withContext(ioDispatcher) {
            postDao.deletePostById(postId)
        }
    }

    override suspend fun updatePostRating(rating: Int, averageRating: Float, postId: String) {
        withContext(ioDispatcher) {
            // The DAO receives averageRating before rating, the reverse of this method's
            // parameters, plus a fixed true flag.
            postDao.updateRating(averageRating, rating, true, postId)
        }
    }

    override suspend fun updateCommentCount(count: Int, postId: String) {
        withContext(ioDispatcher) {
            postDao.updatePostComment(count, postId)
        }
    }

    override suspend fun updatePostType(postId: String, postType: PostType) {
        withContext(ioDispatcher){
            postDao.updatePostType(postId , postType)
        }
    }

    override suspend fun updateMultimediaStatus(multimediaId: String, status: MultimediaStatus) {
        // Has no withContext, unlike the neighbouring writes, so it runs on the caller's
        // dispatcher; the same holds for the next two updates.
        postDao.updateMultimediaStatus(multimediaId, status)
    }

    override suspend fun updateMultimediaTotalDuration(multimediaId: String, duration: Int) {
        postDao.updateMultimediaDuration(multimediaId, duration)
    }

    override suspend fun updateMultimediaPlayPosition(multimediaId: String, playPosition: Int) {
        postDao.updateMultimediaPlayPosition(multimediaId, playPosition)
    }

    override suspend fun getRemoteKey(
        id: String,
        postListType: PostListType,
        postCategory: PostCategory?
    ): PostRemoteKey? {
        return postDao.getPostRemoteKey(id, postListType, postCategory)
    }

    override fun getPostsCount(postListType: PostListType): Flow<Int> {
        return postDao.getPostsCount(postListType)
    }


    override fun getPostDetail(postId: String): Flow<PostWithMultimedia?> {
        return postDao.getPostById(postId)
    }

    fun getMultimediaById(postId: String): Flow<List<PostMultimedia>> {
        // Upstream work runs on ioDispatcher, and conflate lets a slow collector skip to the
        // newest list instead of receiving each intermediate emission.
        return postDao.getMultimediaById(postId).flowOn(ioDispatcher).conflate()
    }

    /**
     * Returns the same DAO flow as getPostDetail.
     */
    fun getPostById(postId: String): Flow<PostWithMultimedia?> {
        return postDao.getPostById(postId)
    }

    /**
     * Unlike deleteRemoteKeysAndPost, this needs a non-null category. Comments and post multimedia
     * are cleared by calls that take no list type or category, and only the post deletion is
     * filtered by listType and category.
     */
    suspend fun deleteCache(
        postListType: PostListType,
        postCategory: PostCategory
    ) {
        postDao.apply {
            withContext(ioDispatcher) {
                deleteComments()
                deletePostMultimedias()
                deletePosts(
                    postListType = postListType,
                    postCategory = postCategory
                )
            }
        }

    }


    suspend fun addMultimedias(multimedias: List<PostMultimedia>) {
        withContext(ioDispatcher) {
            postDao.insertMultiMedias(multimedias)
        }
    }

    suspend fun addComments(comments: List<Comment>) {
        withContext(ioDispatcher) {
            postDao.insertComments(comments)
        }
    }


    suspend fun addPosts(posts: List<Post>) {
        withContext(ioDispatcher) {
            postDao.insertPosts(posts)
        }
    }

    suspend fun addPost(post: Post) {
        withContext(ioDispatcher) {
            postDao.insertPost(post)
        }
    }

    suspend fun addPostRatings(postRating: List<PostRating>) {
        withContext(ioDispatcher) {
            postDao.insertRatings(postRating)
        }
    }
}
