/*
 * Room data access for the comment_items and remote_key_comments tables. Every insert uses
 * REPLACE, so writing a row whose key already exists overwrites it instead of failing. The paged
 * queries return a PagingSource for one post, sorted by createdAt descending or ascending. Deletes
 * work on one post, one comment, or every comment.
 */
package com.ixdato.comment.data.source.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CommentRemoteKey

import kotlinx.coroutines.flow.Flow

@Dao
interface CommentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(comment: Comment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<Comment>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKey(remoteKey: CommentRemoteKey)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKeys(remoteKey: List<CommentRemoteKey>)

    /**
     * Returns null when no row has this commentId.
     */
    @Query("SELECT * FROM comment_items WHERE commentId = :key")
    suspend fun get(key: String): Comment?

    @Query("SELECT * FROM comment_items WHERE postId = :postId ORDER BY createdAt DESC")
    fun getAllRecent(postId: String): PagingSource<Int, Comment>

    @Query("SELECT * FROM comment_items WHERE postId = :postId ORDER BY createdAt ASC")
    fun getAllOldest(postId: String): PagingSource<Int, Comment>

    /**
     * The lookup matches on both commentId and postId, so a key stored under another post is not
     * returned.
     */
    @Query("SELECT * FROM remote_key_comments WHERE commentId = :commentId AND postId = :postId")
    suspend fun getRemoteKeyById(commentId: String, postId: String): CommentRemoteKey?

    @Query("SELECT COUNT(*) FROM remote_key_comments")
    fun getCommentCount(): Flow<Int>

    @Query("DELETE FROM comment_items WHERE postId = :postId")
    suspend fun clearComments(postId: String)

    @Query("DELETE FROM remote_key_comments WHERE postId = :postId")
    suspend fun clearRemoteKeys(postId: String)

    @Query("DELETE FROM comment_items WHERE commentId = :commentId")
    suspend fun deleteComment(commentId: String)

    /**
     * Empties comment_items only. Rows in remote_key_comments stay.
     */
    @Query("DELETE FROM comment_items")
    suspend fun clearAllComments()
}
