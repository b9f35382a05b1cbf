/*
 * Builds the NavDirections used to leave the group-selection screen. One action is defined here
 * and packs a chat id into a Bundle. Each other factory forwards its arguments unchanged to
 * NavGraphGroupMessageDirections, so their action ids and bundles come from that class. The
 * private constructor leaves the companion object as the only way in.
 */
package com.ixdato.message.ui.chat.group

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixdato.NavGraphGroupMessageDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class SelectGroupFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same chatId compare equal; being private, callers
   * only ever see it as NavDirections.
   */
  private data class ActionNavigateSetGroupName(
    public val chatId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_set_group_name

    /**
     * A new Bundle is built on every read, holding chatId under the key "chatId", so editing one
     * returned Bundle doesn't change later ones.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        return result
      }
  }

  public companion object {
    public fun actionNavigateSetGroupName(chatId: String): NavDirections = ActionNavigateSetGroupName(chatId)

    public fun actionNavigateNotification(): NavDirections =
        NavGraphGroupMessageDirections.actionNavigateNotification()

    /**
     * Both arguments default to null; userIds is passed as one String, not a list.
     */
    public fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphGroupMessageDirections.actionMainNavigateAddGroupMembers(chatId,
        userIds)

    public fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphGroupMessageDirections.actionMainNavigateDiscoverPost(postCategory)

    public fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphGroupMessageDirections.actionMainNavigateComments(postId, isPn)

    /**
     * Without an argument, the literal "myId" is forwarded as userId; the next factory has the
     * same default.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphGroupMessageDirections.actionMainNavigateProfile(userId)

    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphGroupMessageDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphGroupMessageDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphGroupMessageDirections.actionNavigateReportIssue(postId)

    public fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphGroupMessageDirections.actionNavigatePostMultimedias(parentType,
        parentId, position)

    public fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphGroupMessageDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * isPn defaults to false and chatType to ChatType.PRIVATE; the three participant fields may
     * each be null.
     */
    public fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphGroupMessageDirections.actionNavigateToMessage(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same arguments and defaults as actionNavigateToMessage but asks the graph for its
     * own without-backstack action.
     */
    public fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphGroupMessageDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    public fun actionMainAddUserInGroup(): NavDirections =
        NavGraphGroupMessageDirections.actionMainAddUserInGroup()

    /**
     * Unlike actionNavigateSetGroupName above, this graph-level action carries no chatId.
     */
    public fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphGroupMessageDirections.actionMainNavigateSetGroupName()

    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphGroupMessageDirections.actionMainNavigateHotline(itemId)

    /**
     * Both arguments are required; actionFrom is a free-form String passed through as is.
     */
    public fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType,
        actionFrom: String): NavDirections =
        NavGraphGroupMessageDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphGroupMessageDirections.actionNavigateMainToMessages()
  }
}
