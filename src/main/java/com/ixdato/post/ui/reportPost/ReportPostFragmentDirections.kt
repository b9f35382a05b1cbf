/*
 * Lists the navigation actions reachable from the report-post screen. Each companion function
 * builds a NavDirections by calling the same-named NavGraphMainDirections function and passing
 * every argument through unchanged. The class keeps no state, and its private constructor means
 * callers only use the companion functions. The returned NavDirections holds the action and its
 * argument bundle, which a NavController's navigate takes.
 */
package com.ixdato.post.ui.reportPost

import androidx.navigation.NavDirections
import com.ixdato.NavGraphMainDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class ReportPostFragmentDirections private constructor() {
  companion object {
    public fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    /**
     * Both arguments may be omitted, and each then reaches the action as null.
     */
    public fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    public fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    /**
     * Omitting isPn passes false.
     */
    public fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * Omitting userId passes the literal "myId", not an empty or null value.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionMainNavigateProfile(userId)

    /**
     * This uses the same "myId" default as actionMainNavigateProfile but targets a different
     * action.
     */
    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphMainDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphMainDirections.actionNavigateReportIssue(postId)

    /**
     * position is forwarded as given, with no range check here, so any bounds handling is left to
     * the destination.
     */
    public fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int,
    ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    /**
     * All four arguments are required and are passed in the same order they are declared.
     */
    public fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType,
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * The four participant and chat fields accept null. Omitting the last two gives isPn = false
     * and chatType = ChatType.PRIVATE, so a call with only the four values opens a private chat.
     */
    public fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * This takes the same arguments and defaults as actionNavigateToMessage but calls a different
     * NavGraphMainDirections action.
     */
    public fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections = NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    public fun actionMainAddUserInGroup(): NavDirections =
        NavGraphMainDirections.actionMainAddUserInGroup()

    public fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphMainDirections.actionMainNavigateSetGroupName()

    /**
     * Omitting itemId passes null.
     */
    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphMainDirections.actionMainNavigateHotline(itemId)

    /**
     * Both arguments are required, and actionFrom is a free-form string forwarded unchanged.
     */
    public fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType,
        actionFrom: String): NavDirections =
        NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
