/*
 * Holds the userId argument and converts it to and from a Bundle or a SavedStateHandle under the
 * key "userId". Both readers use "myId" when the key is absent but throw when the key is present
 * with a null value.
 */
package com.ixdato

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class NavGraphProfileArgs(
  public val userId: String = "myId",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NavGraphProfileArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(NavGraphProfileArgs::class.java.classLoader)
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        // A key that is present but holds null does not fall back to the default. For example, an
        // empty Bundle yields "myId", while putString("userId", null) makes this throw
        // IllegalArgumentException.
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __userId = "myId"
      }
      return NavGraphProfileArgs(__userId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavGraphProfileArgs {
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        // Follows the same rule as fromBundle: a stored null throws, while a missing key gives
        // "myId".
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        __userId = "myId"
      }
      return NavGraphProfileArgs(__userId)
    }
  }
}
