/*
 * Builds the navigation requests (an action id plus an argument Bundle) that the choose-multimedia
 * screen hands to the navigation controller. The two private data classes carry the arguments for
 * the actions local to this screen, and each writes those arguments into a fresh Bundle whenever
 * it is read. The companion factories return these classes, or an id-only direction when an action
 * takes no arguments. The remaining factories forward unchanged to NavGraphMainDirections, so
 * graph-wide actions can be reached through this class too. The private constructor leaves the
 * companion factories as the only entry point.
 */
package com.ixdato.multimedia.ui.choose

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

class ChooseMultimediaFragmentDirections private constructor() {
  /**
   * Direction to the crop screen; the single string travels under the key "actionFrom", and being
   * a data class gives equality by value.
   */
  private data class ActionNavigateCropMultimedia(
    val actionFrom: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigate_crop_multimedia

    /**
     * Computed on every access, so each read returns a new Bundle and changes made to one returned
     * Bundle never reach later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("actionFrom", this.actionFrom)
        return result
      }
  }

  /**
   * Direction from crop to a chat; the defaults (isPn false, chatType PRIVATE) match those of its
   * companion factory.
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

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The four nullable strings are stored even when null, so the destination reads null for a
        // missing chat or participant value.
        result.putString("chatId", this.chatId)
        result.putString("participantId", this.participantId)
        result.putString("participantName", this.participantName)
        result.putString("participantProfile", this.participantProfile)
        result.putBoolean("isPn", this.isPn)
        // ChatType is written as Parcelable if its class implements that interface, otherwise as
        // Serializable; if it implements neither, no "chatType" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
          result.putParcelable("chatType", this.chatType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
          result.putSerializable("chatType", this.chatType as Serializable)
        }
        return result
      }
  }

  companion object {
    public fun actionNavigateCropMultimedia(actionFrom: String): NavDirections =
        ActionNavigateCropMultimedia(actionFrom)

    /**
     * This action takes no arguments, so a direction holding only the action id is enough.
     */
    public fun actionNavigateAddPostFromChoose(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_add_post_from_choose)

    public fun actionNavigateMessageFromCrop(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = ActionNavigateMessageFromCrop(chatId, participantId, participantName,
        participantProfile, isPn, chatType)

    /**
     * From here on, each factory just returns what the matching NavGraphMainDirections factory
     * builds, with the same parameters and defaults.
     */
    public fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    public fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    public fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    public fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * The default "myId" is passed through as is; both profile factories share it.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionMainNavigateProfile(userId)

    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphMainDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphMainDirections.actionNavigateReportIssue(postId)

    public fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    public fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    public fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    public fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    public fun actionMainAddUserInGroup(): NavDirections =
        NavGraphMainDirections.actionMainAddUserInGroup()

    public fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphMainDirections.actionMainNavigateSetGroupName()

    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphMainDirections.actionMainNavigateHotline(itemId)

    public fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
