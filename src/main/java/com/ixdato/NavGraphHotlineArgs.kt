/*
 * Carries one optional string argument, itemId, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "itemId". Both readers return null when the key is absent, the
 * same as the constructor default, so an args object built with no arguments comes back unchanged
 * after a round trip.
 */
package com.ixdato

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NavGraphHotlineArgs(
    val itemId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("itemId", this.itemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavGraphHotlineArgs {
            // The loader is set before the read so that the bundle unpacks values with this app's
            // class loader.
            bundle.classLoader = NavGraphHotlineArgs::class.java.classLoader
            val __itemId : String?
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getString("itemId")
            } else {
                __itemId = null
            }
            return NavGraphHotlineArgs(itemId = __itemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavGraphHotlineArgs {
            val __itemId : String?
            if (savedStateHandle.contains("itemId")) {
                // A present key holding null also yields null, so the result cannot tell that case
                // apart from an absent key.
                __itemId = savedStateHandle["itemId"]
            } else {
                __itemId = null
            }
            return NavGraphHotlineArgs(itemId = __itemId)
        }
    }
}
