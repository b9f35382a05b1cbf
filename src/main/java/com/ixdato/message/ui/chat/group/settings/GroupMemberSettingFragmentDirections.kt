/*
 * Supplies navigation directions for the group member settings screen. Each of its functions
 * forwards its arguments, unchanged, to the function of the same name on
 * NavGraphMessageDirections. It keeps no state, and its functions can be called in any order. The
 * NavDirections returned is whatever that delegate builds.
 */
package com.ixdato.message.ui.chat.group.settings

import androidx.navigation.NavDirections
import com.ixdato.NavGraphMessageDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor means no instance can be made, so these actions are reached only through
 * the companion object.
 */
class GroupMemberSettingFragmentDirections private constructor() {
  companion object {
    public fun actionNavigateNotification(): NavDirections =
        NavGraphMessageDirections.actionNavigateNotification()

    /**
     * Both arguments default to null and are passed on as they are, so a caller may give neither,
     * one or both.
     */
    public fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMessageDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    public fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMessageDirections.actionMainNavigateDiscoverPost(postCategory)

    public fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMessageDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no userId is given, the literal "myId" is forwarded as the profile id rather than null.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphMessageDirections.actionMainNavigateProfile(userId)

    /**
     * Same default as actionMainNavigateProfile; it differs only in which delegate action it
     * calls.
     */
    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphMessageDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphMessageDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphMessageDirections.actionNavigateReportIssue(postId)

    /**
     * position is forwarded as given, with no range check here.
     */
    public fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphMessageDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    public fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphMessageDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * Only isPn and chatType have defaults (false and ChatType.PRIVATE). The four participant
     * fields are nullable but must be passed explicitly, even as null.
     */
    public fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMessageDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same arguments and defaults as actionNavigateToMessage and only calls a different
     * action on the delegate.
     */
    public fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMessageDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    public fun actionMainAddUserInGroup(): NavDirections =
        NavGraphMessageDirections.actionMainAddUserInGroup()

    public fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphMessageDirections.actionMainNavigateSetGroupName()

    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphMessageDirections.actionMainNavigateHotline(itemId)

    /**
     * Both parameters are required, and actionFrom is forwarded as a plain string without checks
     * here.
     */
    public fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphMessageDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMessageDirections.actionNavigateMainToMessages()
  }
}
