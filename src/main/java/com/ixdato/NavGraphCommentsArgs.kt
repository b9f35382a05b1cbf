/*
 * Holds the comments destination's arguments: a required post ID and an isPn flag that defaults to
 * false. It converts them to and from Bundle and SavedStateHandle under the keys "postId" and
 * "isPn". The companion's readers throw IllegalArgumentException when postId is absent or null,
 * and use false when the isPn key is missing, so writing and then reading gives back an equal
 * instance.
 */
package com.ixdato

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NavGraphCommentsArgs(
  val postId: String,
  val isPn: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("postId", this.postId)
    result.putBoolean("isPn", this.isPn)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("postId", this.postId)
    result.set("isPn", this.isPn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NavGraphCommentsArgs {
      // Set before any read so that values are unparceled with this class's loader.
      bundle.classLoader = NavGraphCommentsArgs::class.java.classLoader
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
        // A key that is present can still map to null, so a missing key and a null value fail with
        // different messages.
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __isPn : Boolean
      __isPn = if (bundle.containsKey("isPn")) {
        bundle.getBoolean("isPn")
      } else {
        false
      }
      return NavGraphCommentsArgs(__postId, __isPn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavGraphCommentsArgs {
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      // Nullable because the handle can store null under "isPn"; that case throws below, whereas
      // getBoolean in fromBundle never returns null.
      val __isPn : Boolean?
      __isPn = if (savedStateHandle.contains("isPn")) {
        savedStateHandle["isPn"]
      } else {
        false
      }
      if (__isPn == null) {
        throw IllegalArgumentException("Argument \"isPn\" of type boolean does not support null values")
      }
      return NavGraphCommentsArgs(__postId, __isPn)
    }
  }
}
