/*
 * Carries the one required post id to the report-issue screen and converts it to and from a Bundle
 * or a SavedStateHandle under the key "postId". Both read paths throw IllegalArgumentException
 * when the key is missing or holds null, so any instance they return has a non-null id.
 */
package com.ixdato.post.ui.reportIssue

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReportIssueFragmentArgs(
  val postId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("postId", this.postId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("postId", this.postId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportIssueFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = ReportIssueFragmentArgs::class.java.classLoader
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
        // containsKey alone is not enough, because a key stored with a null value passes that
        // check and is rejected here instead.
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return ReportIssueFragmentArgs(__postId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportIssueFragmentArgs {
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        // Same two checks as fromBundle, applied to the handle's stored value.
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return ReportIssueFragmentArgs(__postId)
    }
  }
}
