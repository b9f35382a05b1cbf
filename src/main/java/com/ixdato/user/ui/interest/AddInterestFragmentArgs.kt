/*
 * Holds the single nullable selectedInterest navigation argument and moves it under the same key
 * between this object and either a Bundle or a SavedStateHandle. Reading requires the key to exist
 * even though its value may be null, and a missing key throws IllegalArgumentException.
 */
package com.ixdato.user.ui.interest

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddInterestFragmentArgs(
    val selectedInterest: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedInterest", this.selectedInterest)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedInterest", this.selectedInterest)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddInterestFragmentArgs {
            // The class loader is set before reading so that any unparceling of the bundle uses
            // this class's loader.
            bundle.setClassLoader(AddInterestFragmentArgs::class.java.classLoader)
            val __selectedInterest : String?
            if (bundle.containsKey("selectedInterest")) {
                __selectedInterest = bundle.getString("selectedInterest")
            } else {
                throw IllegalArgumentException("Required argument \"selectedInterest\" is missing and does not have an android:defaultValue")
            }
            return AddInterestFragmentArgs(__selectedInterest)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddInterestFragmentArgs {
            val __selectedInterest : String?
            if (savedStateHandle.contains("selectedInterest")) {
                __selectedInterest = savedStateHandle["selectedInterest"]
            } else {
                throw IllegalArgumentException("Required argument \"selectedInterest\" is missing and does not have an android:defaultValue")
            }
            return AddInterestFragmentArgs(__selectedInterest)
        }
    }
}
