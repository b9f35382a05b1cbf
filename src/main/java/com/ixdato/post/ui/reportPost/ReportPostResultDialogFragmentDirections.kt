/*
 * Lists the navigation actions reachable from the report result dialog. It offers the same
 * actions, argument lists and defaults as ReportPostFragmentDirections, and each one delegates
 * directly to NavGraphMainDirections. No state is held, and the private constructor leaves the
 * companion functions as the only entry point. Any change to an action's arguments in
 * NavGraphMainDirections must be reflected in the matching signature here.
 */
package com.ixdato.post.ui.reportPost

import androidx.navigation.NavDirections
import com.ixdato.NavGraphMainDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class ReportPostResultDialogFragmentDirections private constructor() {
  companion object {
    public fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    /**
     * chatId and userIds default to null when left out.
     */
    public fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    public fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    /**
     * isPn defaults to false.
     */
    public fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * A call without arguments sends the literal "myId" as userId.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionMainNavigateProfile(userId)

    /**
     * This has the same default as actionMainNavigateProfile but routes through a separate action.
     */
    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphMainDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphMainDirections.actionNavigateReportIssue(postId)

    /**
     * The Int position passes through unchecked, and the destination receives exactly the value
     * given.
     */
    public fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int,
    ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    /**
     * Every parameter is required and forwarded in declaration order.
     */
    public fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType,
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * Callers may pass null for chatId, participantId, participantName and participantProfile.
     * Leaving out isPn and chatType yields false and ChatType.PRIVATE.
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
     * The parameters and defaults match actionNavigateToMessage, but the result carries a
     * different action.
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
     * A missing itemId is sent as null.
     */
    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphMainDirections.actionMainNavigateHotline(itemId)

    /**
     * Neither argument has a default, so both mediaType and actionFrom must be supplied.
     */
    public fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType,
        actionFrom: String): NavDirections =
        NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
