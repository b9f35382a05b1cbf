/*
 * Builds the navigation requests that the user-profile screen hands to the Navigation component,
 * each pairing an action id with an argument Bundle. Actions with no arguments use
 * ActionOnlyNavDirections, and the follow and options actions use private data classes that fill a
 * Bundle on demand. The remaining factories pass their arguments unchanged to
 * NavGraphProfileDirections, so those actions come from the enclosing profile graph rather than
 * this screen. Callers only go through the companion object.
 */
package com.ixdato.user.ui.userProfile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.R
import com.ixdato.follow.data.FollowType
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point; the class holds
 * no state.
 */
public class UserProfileFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal userId, fullName and followType compare equal.
   */
  private data class ActionNavigateFollow(
    public val userId: String,
    public val fullName: String,
    public val followType: FollowType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_follow

    /**
     * The getter creates a new Bundle on every read, so changing the returned Bundle never feeds
     * back into this object.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("fullName", this.fullName)
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable. If FollowType is a Java or Kotlin enum, it implements Serializable and
        // takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(FollowType::class.java)) {
          result.putParcelable("followType", this.followType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FollowType::class.java)) {
          result.putSerializable("followType", this.followType as Serializable)
        } else {
          // This is thrown only when arguments is read, typically during navigation, not when
          // actionNavigateFollow builds the object.
          throw UnsupportedOperationException(FollowType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only the two strings under the keys "userId" and "fullName", which the destination
   * must read with the same names.
   */
  private data class ActionShowUserProfileOptions(
    public val userId: String,
    public val fullName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_show_user_profile_options

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("fullName", this.fullName)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections sends an empty argument Bundle, so the destination gets only the
     * action id.
     */
    public fun actionNavigateProfileSettings(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_profile_settings)

    public fun actionNavigateUpdateProfile(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_update_profile)

    public fun actionNavigateFollow(
      userId: String,
      fullName: String,
      followType: FollowType
    ): NavDirections = ActionNavigateFollow(userId, fullName, followType)

    public fun actionShowUserProfileOptions(userId: String, fullName: String): NavDirections =
        ActionShowUserProfileOptions(userId, fullName)

    public fun actionShowUserProfilePhotoOptions(): NavDirections =
      ActionOnlyNavDirections(R.id.action_show_user_profile_photo_options)

    public fun actionNavigateMainFromBlock(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigate_main_from_block)

    /**
     * From here on, each factory delegates to NavGraphProfileDirections with the same arguments
     * and defaults, so it yields that object's directions for the action.
     */
    public fun actionMainShowRateUsDialog(): NavDirections =
        NavGraphProfileDirections.actionMainShowRateUsDialog()

    public fun actionNavigateNotification(): NavDirections =
        NavGraphProfileDirections.actionNavigateNotification()

    /**
     * Both values default to null, so a caller may pass neither, either or both.
     */
    public fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    public fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

    public fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

    /**
     * The default "myId" is sent as a literal string; any special meaning it has must come from
     * the destination that reads it.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionMainNavigateProfile(userId)

    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphProfileDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphProfileDirections.actionNavigateReportIssue(postId)

    public fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections =
        NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    public fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphProfileDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * When isPn and chatType are left out, the message is opened with isPn false and
     * ChatType.PRIVATE. The four nullable strings have no defaults and must be given, even if
     * null.
     */
    public fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphProfileDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same arguments and defaults as actionNavigateToMessage but calls the action named
     * for navigating without a back stack.
     */
    public fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    public fun actionMainAddUserInGroup(): NavDirections =
        NavGraphProfileDirections.actionMainAddUserInGroup()

    public fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphProfileDirections.actionMainNavigateSetGroupName()

    /**
     * A null itemId, the default, is passed through unchanged.
     */
    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphProfileDirections.actionMainNavigateHotline(itemId)

    /**
     * actionFrom is forwarded as a plain string, so its accepted values are defined by the chooser
     * destination.
     */
    public fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphProfileDirections.actionNavigateMainToMessages()
  }
}
