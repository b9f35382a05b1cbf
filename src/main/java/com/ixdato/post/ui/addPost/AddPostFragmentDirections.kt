/*
 * Builds the navigation actions that lead away from the add-post screen. Each action is a
 * NavDirections object that holds a destination action id and an argument Bundle. The private
 * constructor means callers can only reach these actions through the companion's factory methods.
 * The two actions that open the multimedia dialog, for video or for gallery, pack their own
 * arguments here. All the other actions are global actions passed unchanged to
 * NavGraphMainDirections, defaults included.
 */
package com.ixdato.post.ui.addPost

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

/**
 * Never instantiated: the private constructor leaves only the companion's factory methods usable.
 */
class AddPostFragmentDirections private constructor() {
  public companion object {
    /**
     * Wraps the type in a private data class, so the Bundle is built only when arguments is read,
     * not here.
     */
    public fun actionShowMultimediaDialogForVideo(multimediaType: MultiMediaType):
        NavDirections = ActionShowMultimediaDialogForVideo(multimediaType)

    public fun actionShowMultimediaDialogForGallery(multimediaType: MultiMediaType):
        NavDirections = ActionShowMultimediaDialogForGallery(multimediaType)

    /**
     * This action carries no arguments, so the generic ActionOnlyNavDirections is enough and its
     * arguments are an empty Bundle.
     */
    public fun actionShowSelectPostTypeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_select_post_type_dialog)

    /**
     * From here to the end of the companion, every factory delegates to the main graph's global
     * actions, so their argument lists must match those actions.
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
     * The default userId is passed on as the literal string shown; this method does not replace it
     * with any other value.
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
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost,
        postType)

    /**
     * Only isPn and chatType have defaults; the four nullable participant and chat values must
     * still be passed explicitly, even as null.
     */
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
    ): NavDirections = NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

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

  /**
   * As a data class it has value equality, so two directions built with the same type compare
   * equal.
   */
  private data class ActionShowMultimediaDialogForVideo(
    public val multimediaType: MultiMediaType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_multimedia_dialog_for_video

    /**
     * This is a getter, not a stored value, so every read allocates and fills a new Bundle.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, then Serializable. An enum class would reach the second
        // branch because java.lang.Enum implements Serializable. Either way the value is stored
        // under the key multimediaType, which the destination must read.
        if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
          result.putParcelable("multimediaType", this.multimediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
          result.putSerializable("multimediaType", this.multimediaType as Serializable)
        } else {
          // Reached only if the type is neither Parcelable nor Serializable; the failure surfaces
          // when arguments is read, not when the object is created.
          throw UnsupportedOperationException(MultiMediaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing as the video variant; only the action id differs, so both dialog routes receive
   * the type under one key.
   */
  private data class ActionShowMultimediaDialogForGallery(
    public val multimediaType: MultiMediaType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_multimedia_dialog_for_gallery

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
          result.putParcelable("multimediaType", this.multimediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
          result.putSerializable("multimediaType", this.multimediaType as Serializable)
        } else {
          throw UnsupportedOperationException(MultiMediaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
