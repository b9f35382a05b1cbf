/*
 * Supplies the NavDirections the crop screen hands to a NavController to leave it. The message
 * action is a local class that packs its own arguments into a Bundle, and the add-post action
 * carries no arguments. All the other factories pass straight through to NavGraphMainDirections,
 * so their action ids and argument keys are set there. The private constructor leaves the
 * companion functions as the only way in.
 */
package com.ixdato.multimedia.ui.crop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType
import java.io.Serializable

class CropMultimediaFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same arguments compare equal.
   */
  private data class ActionNavigateMessageFromCrop(
    val chatId: String?,
    val participantId: String?,
    val participantName: String?,
    val participantProfile: String?,
    val isPn: Boolean = false,
    val chatType: ChatType = ChatType.PRIVATE
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigate_message_from_crop

    /**
     * The getter builds a new Bundle on every read. A null string is still stored under its key,
     * not left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        result.putString("participantId", this.participantId)
        result.putString("participantName", this.participantName)
        result.putString("participantProfile", this.participantProfile)
        result.putBoolean("isPn", this.isPn)
        // Checks at run time which interface ChatType implements. Parcelable is tried first and
        // Serializable second. If it implements neither, "chatType" is left out of the Bundle,
        // while the other keys are still written.
        if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
          result.putParcelable("chatType", this.chatType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
          result.putSerializable("chatType", this.chatType as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections gives this action an empty argument Bundle.
     */
    fun actionNavigateAddPostFromCrop(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_add_post_from_crop)

    /**
     * The defaults here, isPn false and ChatType.PRIVATE, match those of the private class, so
     * leaving them out gives the same Bundle.
     */
    fun actionNavigateMessageFromCrop(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = ActionNavigateMessageFromCrop(chatId, participantId, participantName,
        participantProfile, isPn, chatType)

    fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    /**
     * Both values are nullable and default to null, so the action can be built with no arguments.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(
            chatId,
            userIds
        )

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no userId is given, the literal string "myId" is passed on as the argument.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionMainNavigateProfile(userId)

    /**
     * Has the same arguments and "myId" default as actionMainNavigateProfile and differs only in
     * the global action it picks.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphMainDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphMainDirections.actionNavigateReportIssue(postId)

    /**
     * The position is passed through unchanged, without any range check here.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * Takes the same arguments and defaults as actionNavigateMessageFromCrop, but uses the global
     * action instead of the crop-local one.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same arguments as actionNavigateToMessage and differs only in the action id it
     * resolves to.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphMainDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphMainDirections.actionMainNavigateSetGroupName()

    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphMainDirections.actionMainNavigateHotline(itemId)

    /**
     * mediaType and actionFrom are forwarded as they are.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
