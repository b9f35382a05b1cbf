/*
 * Carries the ratings screen's postId between navigation and the fragment. It writes the id into a
 * Bundle or SavedStateHandle under the "postId" key, and the companion reads it back from either.
 */
package com.ixdato.post.ui.rating

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Holds the single required "postId" argument. Both readers reject a missing key and a null value.
 */
data class RatingsFragmentArgs(
  val postId: String
) : NavArgs {
  /**
   * The output is what fromBundle expects, so a round trip returns an equal object.
   */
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
    fun fromBundle(bundle: Bundle): RatingsFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = RatingsFragmentArgs::class.java.classLoader
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return RatingsFragmentArgs(__postId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RatingsFragmentArgs {
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        // The indexed get is nullable, so a key stored with a null value reaches the null check
        // below.
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      return RatingsFragmentArgs(__postId)
    }
  }
}
