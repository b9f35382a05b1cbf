/*
 * Holds the single Boolean argument recent for the comment refresh dialog and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "recent". Both readers throw
 * IllegalArgumentException when the key is absent, so a missing value never defaults to false.
 */
package com.ixdato.comment.ui.commentOption

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommentRefreshDialogFragmentArgs(
  val recent: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("recent", this.recent)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("recent", this.recent)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommentRefreshDialogFragmentArgs {
      bundle.setClassLoader(CommentRefreshDialogFragmentArgs::class.java.classLoader)
      val __recent : Boolean
      if (bundle.containsKey("recent")) {
        // getBoolean is reached only after containsKey succeeds, so its default of false is never
        // used in place of an absent argument.
        __recent = bundle.getBoolean("recent")
      } else {
        throw IllegalArgumentException("Required argument \"recent\" is missing and does not have an android:defaultValue")
      }
      return CommentRefreshDialogFragmentArgs(__recent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CommentRefreshDialogFragmentArgs {
      // This is nullable, unlike in fromBundle, because a SavedStateHandle can hold null under the
      // key. That case is rejected below instead of being read as false.
      val __recent : Boolean?
      if (savedStateHandle.contains("recent")) {
        __recent = savedStateHandle["recent"]
        if (__recent == null) {
          throw IllegalArgumentException("Argument \"recent\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recent\" is missing and does not have an android:defaultValue")
      }
      return CommentRefreshDialogFragmentArgs(__recent)
    }
  }
}
