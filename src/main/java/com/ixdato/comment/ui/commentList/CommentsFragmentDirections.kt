/*
 * Builds the navigation actions the comments screen can follow, each returned as a NavDirections
 * value that pairs an action id with its argument Bundle. Two private data classes cover the
 * actions local to this screen and copy their fields into a Bundle under fixed keys. Every other
 * factory passes its arguments unchanged to NavGraphCommentsDirections and returns that result, so
 * its defaults are repeated here. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.ixdato.comment.ui.commentList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixdato.NavGraphCommentsDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * Never instantiated; callers go through the companion functions only.
 */
public class CommentsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same commentId and postId compare equal.
   */
  private data class ActionShowCommentOptions(
    public val commentId: String,
    public val postId: String,
  ) : NavDirections {
    /**
     * The navigation controller resolves this id against the current destination, so the action
     * must be defined where navigation starts.
     */
    public override val actionId: Int = R.id.action_show_comment_options

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing the returned Bundle does
        // not touch this object.
        val result = Bundle()
        // These key strings must match the destination's argument names, because the receiving
        // side reads its arguments by name.
        result.putString("commentId", this.commentId)
        result.putString("postId", this.postId)
        return result
      }
  }

  private data class ActionShowRefreshCommentOptions(
    public val recent: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_refresh_comment_options

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only the single "recent" flag is passed; for example, true puts "recent" = true in the
        // Bundle.
        result.putBoolean("recent", this.recent)
        return result
      }
  }

  public companion object {
    public fun actionShowCommentOptions(commentId: String, postId: String): NavDirections =
        ActionShowCommentOptions(commentId, postId)

    public fun actionShowRefreshCommentOptions(recent: Boolean): NavDirections =
        ActionShowRefreshCommentOptions(recent)

    /**
     * From here on every factory forwards unchanged to NavGraphCommentsDirections, so it takes the
     * same arguments and defaults as that version.
     */
    public fun actionNavigateNotification(): NavDirections =
        NavGraphCommentsDirections.actionNavigateNotification()

    public
        fun actionMainNavigateAddGroupMembers(chatId: String? = null,
        userIds: String? = null): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    public
        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateDiscoverPost(postCategory)

    public
        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateComments(postId, isPn)

    /**
     * With no id given, the literal string "myId" is sent as userId.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateProfile(userId)

    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphCommentsDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphCommentsDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphCommentsDirections.actionNavigateReportIssue(postId)

    public
        /**
         * position is forwarded as-is; any range limit is left to the destination.
         */
        fun actionNavigatePostMultimedias(
        parentType: String,
        parentId: String,
        position: Int
    ): NavDirections =
        NavGraphCommentsDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    public fun actionShowPostOptions(
        fromPostDetail: Boolean,
        postId: String,
        isMyPost: Boolean,
        postType: PostType
    ): NavDirections =
        NavGraphCommentsDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

    public
        /**
         * The four participant fields may be null; if they are left out, isPn defaults to false
         * and chatType to ChatType.PRIVATE.
         */
        fun actionNavigateToMessage(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphCommentsDirections.actionNavigateToMessage(chatId, participantId, participantName,
            participantProfile, isPn, chatType)

    public
        /**
         * Takes the same arguments and defaults as actionNavigateToMessage but forwards them to a
         * different action.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
            participantId, participantName, participantProfile, isPn, chatType)

    public fun actionMainAddUserInGroup(): NavDirections =
        NavGraphCommentsDirections.actionMainAddUserInGroup()

    public fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateSetGroupName()

    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateHotline(itemId)

    public
        fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphCommentsDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphCommentsDirections.actionNavigateMainToMessages()
  }
}
