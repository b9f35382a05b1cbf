/*
 * Builds the NavDirections objects used to leave the hotline connect screen. Only the hotline call
 * action is built here: it packs a channel id and two user ids into a Bundle under fixed keys.
 * Every other factory passes its arguments unchanged to NavGraphHotlineDirections, so that class
 * decides their action ids and bundles. The private constructor means callers only use the
 * companion functions.
 */
package com.ixdato.hotline.ui.connect

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixdato.NavGraphHotlineDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class HotlineConnectFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same channel id and uids compare equal and share a
   * hash code.
   */
  private data class ActionNavigateHotlineCall(
    val channelId: String,
    val selfUid: Int,
    val remoteUid: Int
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph resource, or
     * NavController.navigate throws IllegalArgumentException when it gets these directions.
     */
    override val actionId: Int = R.id.action_navigate_hotline_call

    /**
     * A new Bundle is built on every read, and its keys must match the destination's declared
     * argument names. For example, channelId "abc", selfUid 7 and remoteUid 9 give three entries
     * under those keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelId", this.channelId)
        result.putInt("selfUid", this.selfUid)
        result.putInt("remoteUid", this.remoteUid)
        return result
      }
  }

  companion object {
    /**
     * Returns the private class as plain NavDirections, so callers never see its fields.
     */
    public fun actionNavigateHotlineCall(
      channelId: String,
      selfUid: Int,
      remoteUid: Int
    ): NavDirections = ActionNavigateHotlineCall(channelId, selfUid, remoteUid)

    public fun actionNavigateNotification(): NavDirections =
        NavGraphHotlineDirections.actionNavigateNotification()

    /**
     * Both arguments default to null, so the action can be built with no group or user list.
     */
    public fun actionMainNavigateAddGroupMembers(
      chatId: String? = null,
      userIds: String? = null
    ): NavDirections = NavGraphHotlineDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    public fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateDiscoverPost(postCategory)

    public fun actionMainNavigateComments(postId: String, isPn: Boolean = false):
        NavDirections = NavGraphHotlineDirections.actionMainNavigateComments(postId, isPn)

    /**
     * With no argument, the literal string "myId" is passed on as the user id.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateProfile(userId)

    /**
     * Takes the same single argument with the same "myId" default as actionMainNavigateProfile,
     * but goes through a different graph action.
     */
    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphHotlineDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphHotlineDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphHotlineDirections.actionNavigateReportIssue(postId)

    public fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphHotlineDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    public fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphHotlineDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * The four chat fields may be null. If left out, isPn is false and chatType is
     * ChatType.PRIVATE.
     */
    public fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphHotlineDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Has the same parameters and defaults as actionNavigateToMessage and differs only in the
     * graph action it delegates to.
     */
    public fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    public fun actionMainAddUserInGroup(): NavDirections =
        NavGraphHotlineDirections.actionMainAddUserInGroup()

    public fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateSetGroupName()

    /**
     * itemId is optional and is null when left out.
     */
    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateHotline(itemId)

    public fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphHotlineDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphHotlineDirections.actionNavigateMainToMessages()
  }
}
