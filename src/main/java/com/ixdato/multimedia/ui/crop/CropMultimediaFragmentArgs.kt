/*
 * Carries the crop screen's one required string argument, "actionFrom", and converts it between a
 * Bundle, a SavedStateHandle and a typed object. Both readers throw IllegalArgumentException when
 * the key is absent or holds null, so every instance they return has a non-null value. The writers
 * store it under the same key, so toBundle followed by fromBundle gives back an equal object.
 */
package com.ixdato.multimedia.ui.crop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CropMultimediaFragmentArgs(
    val actionFrom: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropMultimediaFragmentArgs {
          // Sets the loader the Bundle uses when it unparcels its values, before any key is read.
          bundle.setClassLoader(CropMultimediaFragmentArgs::class.java.classLoader)
          val __actionFrom : String?
          if (bundle.containsKey("actionFrom")) {
            __actionFrom = bundle.getString("actionFrom")
            // A key that is present but null gets its own message, apart from the missing-key case
            // below.
            if (__actionFrom == null) {
              throw IllegalArgumentException("Argument \"actionFrom\" is marked as non-null but was passed a null value.")
            }
          } else {
            throw IllegalArgumentException("Required argument \"actionFrom\" is missing and does not have an android:defaultValue")
          }
          return CropMultimediaFragmentArgs(__actionFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            CropMultimediaFragmentArgs {
          val __actionFrom : String?
          if (savedStateHandle.contains("actionFrom")) {
            // The stored value is read back as a String under the same key that toSavedStateHandle
            // writes.
            __actionFrom = savedStateHandle["actionFrom"]
            if (__actionFrom == null) {
              throw IllegalArgumentException("Argument \"actionFrom\" is marked as non-null but was passed a null value")
            }
          } else {
            throw IllegalArgumentException("Required argument \"actionFrom\" is missing and does not have an android:defaultValue")
          }
          return CropMultimediaFragmentArgs(__actionFrom)
        }
    }

    /**
     * A new Bundle is built on each call, so changing it does not affect this object.
     */
    fun toBundle(): Bundle {
      val result = Bundle()
      result.putString("actionFrom", this.actionFrom)
      return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      result.set("actionFrom", this.actionFrom)
      return result
    }
}
