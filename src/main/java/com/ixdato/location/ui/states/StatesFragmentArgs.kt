/*
 * Carries the single required countryCode argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "countryCode". Both readers throw IllegalArgumentException for a
 * missing key or a null value, so every instance built through them holds a non-null code.
 */
package com.ixdato.location.ui.states

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class StatesFragmentArgs(
  public val countryCode: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("countryCode", this.countryCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("countryCode", this.countryCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StatesFragmentArgs {
      // The class loader is set before any read, as Bundle requires for unparcelling values.
      bundle.classLoader = StatesFragmentArgs::class.java.classLoader
      val __countryCode : String?
      if (bundle.containsKey("countryCode")) {
        __countryCode = bundle.getString("countryCode")
        // A key can be present yet map to null, so this is checked apart from the missing-key
        // case.
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      return StatesFragmentArgs(__countryCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatesFragmentArgs {
      val __countryCode : String?
      if (savedStateHandle.contains("countryCode")) {
        // No class loader step is needed here because the handle holds values directly rather than
        // parcelled.
        __countryCode = savedStateHandle["countryCode"]
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      return StatesFragmentArgs(__countryCode)
    }
  }
}
