/*
 * Builds the NavDirections that a NavController runs from the select-document-type screen, each
 * one pairing an action id with its argument Bundle. Only the take-photo action is built here, as
 * a private data class that writes a DocumentType into the Bundle. Every other factory forwards
 * its arguments unchanged to NavGraphProfileDirections, so how those actions pack their arguments
 * is decided there. The private constructor leaves the companion object as the only entry point,
 * and callers see only the NavDirections interface they pass to navigate().
 */
package com.ixdato.user.ui.profileSetting.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType
import com.ixdato.user.data.DocumentType
import java.io.Serializable

class SelectDocumentTypeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same documentType compare equal. Its default of
   * DocumentType.ID matches the companion factory's default, so either path yields the same
   * argument.
   */
  private data class ActionNavigateTakePhoto(
    val documentType: DocumentType = DocumentType.ID
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigate_take_photo

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle method is chosen from what DocumentType implements, with Parcelable checked
        // first. A type that is both is stored with putParcelable. A type that is neither leaves
        // the Bundle empty, and the destination then gets no "documentType" entry.
        if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java)) {
          // The key "documentType" must match the argument name the destination reads, or the
          // value is not found there.
          result.putParcelable("documentType", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
          result.putSerializable("documentType", this.documentType as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * The public factory hides the private class, so callers can only get the NavDirections
     * interface.
     */
    fun actionNavigateTakePhoto(documentType: DocumentType = DocumentType.ID): NavDirections =
        ActionNavigateTakePhoto(documentType)

    /**
     * From here on, each factory returns whatever NavGraphProfileDirections builds for the same
     * name and arguments, letting this screen use the profile graph's shared actions.
     */
    fun actionMainShowRateUsDialog(): NavDirections =
        NavGraphProfileDirections.actionMainShowRateUsDialog()

    fun actionNavigateNotification(): NavDirections =
        NavGraphProfileDirections.actionNavigateNotification()

    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

    /**
     * The default "myId" is passed through as a literal string, with no lookup.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionMainNavigateProfile(userId)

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
     * This and the next factory take the same arguments in the same order and differ only in the
     * action they forward to. The four ids may each be null.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphProfileDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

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

    /**
     * Both arguments are required, and actionFrom is forwarded as given without checks.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    /**
     * Takes no arguments and simply returns the shared action.
     */
    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphProfileDirections.actionNavigateMainToMessages()
  }
}
