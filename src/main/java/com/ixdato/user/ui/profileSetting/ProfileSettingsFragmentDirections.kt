/*
 * Builds the NavDirections used to leave the profile settings screen. Seven actions take no
 * arguments and wrap one of this graph's own action ids in ActionOnlyNavDirections. Every other
 * function passes its arguments, in the same order, to the matching function on
 * NavGraphProfileDirections. Those functions expose the profile graph's shared actions from this
 * screen without callers needing to know which graph defines them.
 */
package com.ixdato.user.ui.profileSetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor means no instance can be made, so callers use only the companion
 * functions.
 */
class ProfileSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, so the destination receives an empty
     * argument bundle.
     */
    fun actionNavigateAccountSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_account_settings)

    fun actionNavigateSecuritySettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_security_settings)

    fun actionNavigatePrivacySetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_privacy_setting)

    fun actionAboutIxdato(): NavDirections =
        ActionOnlyNavDirections(R.id.action_about_ixdato)

    fun actionNavigateHelpAndSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_help_and_support)

    /**
     * Two rate-us actions exist: this one uses the local action id, while
     * actionMainShowRateUsDialog below goes through the profile graph's action.
     */
    fun actionShowRateUsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_rate_us_dialog)

    fun actionNavigateVerifyAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_verify_account)

    fun actionMainShowRateUsDialog(): NavDirections =
        NavGraphProfileDirections.actionMainShowRateUsDialog()

    fun actionNavigateNotification(): NavDirections =
        NavGraphProfileDirections.actionNavigateNotification()

    /**
     * Both arguments default to null and are forwarded unchanged, so a call with no arguments
     * passes null chatId and null userIds.
     */
    fun actionMainNavigateAddGroupMembers(
      chatId: String? = null,
      userIds: String? = null
    ): NavDirections =
        NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When called with no argument, the literal string "myId" is forwarded as userId.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionMainNavigateProfile(userId)

    /**
     * Uses the same "myId" default as actionMainNavigateProfile and differs only in the graph
     * action it targets.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphProfileDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphProfileDirections.actionNavigateReportIssue(postId)

    /**
     * parentType is a plain String here, not an enum, and position is forwarded as given with no
     * range check.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections =
        NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections =
        NavGraphProfileDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

    /**
     * The four nullable chat and participant fields are forwarded as they are. Omitting the last
     * two arguments sends isPn = false and chatType = ChatType.PRIVATE.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphProfileDirections.actionNavigateToMessage(chatId, participantId, participantName,
        participantProfile, isPn, chatType)

    /**
     * Takes the same parameters and defaults as actionNavigateToMessage, but targets a different
     * graph action.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphProfileDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphProfileDirections.actionMainNavigateSetGroupName()

    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphProfileDirections.actionMainNavigateHotline(itemId)

    /**
     * Both mediaType and actionFrom are required, because this function gives neither a default.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphProfileDirections.actionNavigateMainToMessages()
  }
}
