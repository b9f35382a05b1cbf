/*
 * Holds the two string arguments of the comment options dialog, commentId and postId, and moves
 * them into and out of a Bundle or a SavedStateHandle under matching key names. toBundle and
 * toSavedStateHandle write both values. The companion readers fromBundle and fromSavedStateHandle
 * read them back and throw IllegalArgumentException when a key is absent or holds null. Because of
 * this, a round trip through either container gives back an equal instance.
 */
package com.ixdato.comment.ui.commentOption

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Implements NavArgs so the navArgs() delegate can build it from the fragment's arguments. Data
 * class equality compares both ids.
 */
data class CommentOptionDialogFragmentArgs(
  val commentId: String,
  val postId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones fromBundle reads; renaming only one side makes
    // fromBundle throw the missing-argument error.
    result.putString("commentId", this.commentId)
    result.putString("postId", this.postId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("commentId", this.commentId)
    result.set("postId", this.postId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentOptionDialogFragmentArgs {
      // The class loader is set before any value is read so the Bundle can unparcel its contents
      // with this app's classes.
      bundle.setClassLoader(CommentOptionDialogFragmentArgs::class.java.classLoader)
      val __commentId : String?
      if (bundle.containsKey("commentId")) {
        __commentId = bundle.getString("commentId")
        if (__commentId == null) {
          throw IllegalArgumentException("Argument \"commentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue")
      }
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return CommentOptionDialogFragmentArgs(__commentId, __postId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CommentOptionDialogFragmentArgs {
      val __commentId : String?
      if (savedStateHandle.contains("commentId")) {
        // Because contains() has already succeeded, a null here means a null was stored under the
        // key, not that the key is missing.
        __commentId = savedStateHandle["commentId"]
        if (__commentId == null) {
          throw IllegalArgumentException("Argument \"commentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"commentId\" is missing and does not have an android:defaultValue")
      }
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return CommentOptionDialogFragmentArgs(__commentId, __postId)
    }
  }
}
