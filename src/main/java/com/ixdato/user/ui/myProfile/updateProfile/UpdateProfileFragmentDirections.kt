/*
 * Builds the NavDirections objects used to navigate away from the profile-update screen. The
 * add-interest action is defined here as a private data class whose Bundle carries the chosen
 * interest under the key "selectedInterest". Every other factory passes its arguments unchanged to
 * NavGraphProfileDirections, so that class supplies their action ids and bundles. Callers use only
 * the companion functions, because the outer class cannot be instantiated.
 */
package com.ixdato.user.ui.myProfile.updateProfile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor blocks instances, so all access goes through the companion object.
 */
class UpdateProfileFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions holding the same selectedInterest compare equal
   * and share a hashCode.
   */
  private data class ActionNavigateAddInterestFromUpdateProfile(
    val selectedInterest: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigate_add_interest_from_update_profile

    /**
     * The getter builds a new Bundle on every read. A null selectedInterest is still stored under
     * its key, with a null value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination must read this same key name, or it will not find the
        // interest.
        result.putString("selectedInterest", this.selectedInterest)
        return result
      }
  }

  companion object {
    fun actionNavigateAddInterestFromUpdateProfile(selectedInterest: String?): NavDirections =
        ActionNavigateAddInterestFromUpdateProfile(selectedInterest)

    fun actionMainShowRateUsDialog(): NavDirections =
        NavGraphProfileDirections.actionMainShowRateUsDialog()

    fun actionNavigateNotification(): NavDirections =
        NavGraphProfileDirections.actionNavigateNotification()

    /**
     * When called with no arguments, both chatId and userIds are forwarded as null.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(
        chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When userId is omitted, the literal string "myId" is forwarded as the user id, unchanged.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionMainNavigateProfile(userId)

    /**
     * This has the same "myId" default as actionMainNavigateProfile but forwards to a different
     * generated action.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphProfileDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphProfileDirections.actionNavigateReportIssue(postId)

    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphProfileDirections.actionNavigatePostMultimedias(parentType,
        parentId, position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphProfileDirections.actionShowPostOptions(fromPostDetail,
        postId, isMyPost, postType)

    /**
     * If omitted, isPn defaults to false and chatType defaults to ChatType.PRIVATE. The four
     * nullable participant and chat fields are forwarded as given, including nulls.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphProfileDirections.actionNavigateToMessage(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    /**
     * This takes the same parameters and defaults as actionNavigateToMessage but forwards to a
     * separate generated action.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphProfileDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphProfileDirections.actionMainNavigateSetGroupName()

    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphProfileDirections.actionMainNavigateHotline(itemId)

    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphProfileDirections.actionNavigateMainToMessages()
  }
}
