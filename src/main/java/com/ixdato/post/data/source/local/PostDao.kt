/*
 * Room data access for cached posts, their multimedia, ratings, comments and paging remote keys.
 * Paged list reads and single-post or count streams come back as PagingSource or Flow, so Room
 * re-queries them when the underlying tables change. Inserts replace rows on key conflict, so
 * re-fetched pages overwrite stale copies. Updates patch single columns in place, and
 * deleteRemoteKeysAndPost clears one list type and category's posts and keys inside one
 * transaction.
 */
package com.ixdato.post.data.source.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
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
import kotlinx.coroutines.flow.Flow

@Dao
interface PostDao {
    /**
     * The LEFT JOIN keeps posts that have no comments. The IS comparison lets a null category
     * match rows whose category is NULL, where = would match nothing. Ordering by sortKey keeps
     * page boundaries stable between loads.
     */
    @Query("SELECT post.*, comments.* FROM PostTable as post LEFT JOIN CommentTable as comments on post.postId = comments.postId WHERE post.postListType = :postListType AND post.postCategory IS :postCategory AND post.postId != :userId ORDER BY post.sortKey")
    fun getPosts(postListType: PostListType, postCategory: PostCategory?, userId: String?): PagingSource<Int, PostWithMultimediaAndComment>

    /**
     * Emits a new count whenever PostTable changes.
     */
    @Transaction
    @Query("SELECT count(*) FROM PostTable WHERE postListType = :postListType")
    fun getPostsCount(postListType: PostListType): Flow<Int>

    /**
     * Emits null while no row has this postId, and emits again if the row appears, changes or is
     * deleted.
     */
    @Transaction
    @Query("SELECT * FROM PostTable WHERE postId=(:postId)")
    fun getPostById(postId: String): Flow<PostWithMultimedia?>

    @Query("SELECT * FROM PostMultimediaTable WHERE postId=(:postId)")
    fun getMultimediaById(postId: String): Flow<List<PostMultimedia>>

    /**
     * LIMIT caps the result at five rows, and with no ORDER BY, SQLite picks which five.
     */
    @Query("SELECT * FROM PostRatingTable WHERE postId=(:postId) and rating=(:rating) LIMIT 5")
    fun getRatings(postId: String, rating: Int): Flow<List<PostRating>>

    @Query("SELECT * FROM PostRatingTable WHERE postId=(:postId) LIMIT 5")
    fun geAllRatings(postId: String) : Flow<List<PostRating>>

    /**
     * IS makes a null category match a key stored with a NULL category.
     */
    @Transaction
    @Query("SELECT * FROM post_remote_key WHERE id = (:id) AND postListType = (:postListType) AND postCategory IS (:postCategory)")
    suspend fun getPostRemoteKey(
        id: String,
        postListType: PostListType,
        postCategory: PostCategory?
    ): PostRemoteKey?

    @Query("SELECT MAX(sortKeyId) FROM PostTable")
    fun getRecentPost(): Int

    /**
     * Returns null when no post has this id.
     */
    @Query("SELECT sortKey FROM PostTable WHERE postId=(:postId)")
    fun getSortKeyForPost(postId: String): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insertPosts(posts: List<Post>)

    /**
     * REPLACE overwrites a key that has the same primary key, so re-fetching a page refreshes its
     * keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insertAll(remoteKey: List<PostRemoteKey>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMultiMedias(multiMedias: List<PostMultimedia>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRatings(ratings: List<PostRating>)

     @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insertPost(post: Post)

     @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComments(comments: List<Comment>)

    @Query("DELETE FROM PostTable WHERE postId =:postId")
    suspend fun deletePostById(postId: String)

    @Query("DELETE FROM PostTable")
    suspend fun deletePosts()

    @Query("DELETE FROM CommentTable")
    suspend fun deleteComments()

    @Query("DELETE FROM PostMultimediaTable")
    suspend fun deleteMultimedias()

    @Query("DELETE FROM PostMultimediaTable")
    suspend fun deletePostMultimedias()

    @Query("DELETE FROM PostRatingTable WHERE postId =:postId")
    suspend fun deletePostRatings(postId : String)

    /**
     * IS lets a null category delete the uncategorized posts of this list type.
     */
    @Query("DELETE FROM PostTable WHERE postListType =:postListType AND postCategory IS :postCategory")
    suspend fun deletePosts(postListType: PostListType, postCategory: PostCategory?)

    @Query("DELETE FROM PostRemoteKeyTable WHERE postListType =:postListType AND postCategory IS :postCategory")
    suspend fun clearRemoteKeys(postListType: PostListType, postCategory: PostCategory?)

    @Query("DELETE FROM PostRemoteKeyTable WHERE postListType =:postListType")
    suspend fun clear(postListType: PostListType)

    @Query("Update PostTable set totalComment=(:commentCount) where postId=(:postId)")
    suspend fun updatePostComment(commentCount: Int, postId: String)

    /**
     * averageRating goes into the rating column and the rating argument into ratingCount.
     */
    @Query("Update PostTable set rating=(:averageRating), ratingCount=(:rating), isRated=(:hasRated) where postId=(:postId)")
    suspend fun updateRating(averageRating: Float, rating: Int, hasRated: Boolean, postId: String)

    @Query("Update PostTable set postStatus = :postType where postId=(:postId)")
    suspend fun updatePostType(postId: String,  postType: PostType)

    @Query("Update PostMultimediaTable set status = :status where mediaId=(:id)")
    suspend fun updateMultimediaStatus(id: String,  status: MultimediaStatus)

    @Query("Update PostMultimediaTable set playPosition = :playPosition where mediaId=(:id)")
    suspend fun updateMultimediaPlayPosition(id: String,  playPosition: Int)

    @Query("Update PostMultimediaTable set totalDuration = :totalDuration where mediaId=(:id)")
    suspend fun updateMultimediaDuration(id: String,  totalDuration: Int)


    /**
     * Both deletes run in one transaction, so if either fails both roll back. A reader never sees
     * keys left without their posts, or posts left without their keys.
     */
    @Transaction
    suspend fun deleteRemoteKeysAndPost(postListType: PostListType, postCategory: PostCategory?) {
        deletePosts(postListType, postCategory)
        clearRemoteKeys(postListType, postCategory)
    }
}
