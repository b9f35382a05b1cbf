/*
 * Gathers the typed navigation actions reachable from the privacy settings screen into one
 * companion object. Nearly every method forwards its arguments unchanged to
 * NavGraphProfileDirections, so their argument types and defaults mirror the profile graph's
 * global actions. Only the blocked-contacts action is built in this file. The returned
 * NavDirections are meant to be passed to a NavController's navigate.
 */
package com.ixdato.user.ui.profileSetting.privacy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor makes the companion functions the only way in.
 */
class PrivacySettingFragmentDirections private constructor() {
  companion object {
    fun actionMainShowRateUsDialog(): NavDirections =
        NavGraphProfileDirections.actionMainShowRateUsDialog()

    fun actionNavigateNotification(): NavDirections =
        NavGraphProfileDirections.actionNavigateNotification()

    /**
     * Both ids default to null, so a caller may omit either one and the graph action then receives
     * null for it.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

    /**
     * userId defaults to the literal "myId", which is forwarded unchanged when the caller passes
     * nothing.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionMainNavigateProfile(userId)

    /**
     * Has the same default as actionMainNavigateProfile and differs only in which graph action it
     * targets.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphProfileDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphProfileDirections.actionNavigateReportIssue(postId)

    /**
     * position is forwarded as given, with no range check here.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int,
    ): NavDirections =
        NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType,
    ): NavDirections =
        NavGraphProfileDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

    /**
     * Only the chat id and the three participant strings may be null. isPn defaults to false and
     * chatType to ChatType.PRIVATE, so a four-argument call forwards false and PRIVATE.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections =
        NavGraphProfileDirections.actionNavigateToMessage(chatId, participantId, participantName,
        participantProfile, isPn, chatType)

    /**
     * Takes the same arguments and defaults as actionNavigateToMessage but targets the graph's
     * without-backstack action.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections =
        NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphProfileDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphProfileDirections.actionMainNavigateSetGroupName()

    /**
     * itemId is forwarded as null when it is omitted.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphProfileDirections.actionMainNavigateHotline(itemId)

    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphProfileDirections.actionNavigateMainToMessages()

    /**
     * Built locally as an ActionOnlyNavDirections that carries only the action id and no argument
     * bundle.
     */
    fun actionNavigateBlockedContacts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_blocked_contacts)
  }
}
