/*
 * Holds the two optional string arguments chatId and userIds for a navigation destination and
 * converts them to and from a Bundle or a SavedStateHandle. Both directions use the same literal
 * keys, so renaming a key on one side alone breaks the round trip. A missing key is read as null,
 * which is also the constructor default, so an args object with null fields comes back equal after
 * toBundle followed by fromBundle.
 */
package com.ixdato

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NavGraphGroupMessageArgs(
    val chatId: String? = null,
    val userIds: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores null values too, so both keys are always present in the returned
        // bundle, even when a field is null.
        result.putString("chatId", this.chatId)
        result.putString("userIds", this.userIds)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("chatId", this.chatId)
        result.set("userIds", this.userIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavGraphGroupMessageArgs {
            // The class loader is set before any read so that values in the bundle are unpacked
            // with this app's class loader.
            bundle.classLoader = NavGraphGroupMessageArgs::class.java.classLoader
            val __chatId : String?
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getString("chatId")
            } else {
                // An absent key gives null, the same as the constructor default.
                __chatId = null
            }
            val __userIds : String?
            if (bundle.containsKey("userIds")) {
                __userIds = bundle.getString("userIds")
            } else {
                __userIds = null
            }
            return NavGraphGroupMessageArgs(chatId = __chatId, userIds = __userIds)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavGraphGroupMessageArgs {
            val __chatId : String?
            if (savedStateHandle.contains("chatId")) {
                __chatId = savedStateHandle["chatId"]
            } else {
                __chatId = null
            }
            val __userIds : String?
            if (savedStateHandle.contains("userIds")) {
                __userIds = savedStateHandle["userIds"]
            } else {
                __userIds = null
            }
            return NavGraphGroupMessageArgs(chatId = __chatId, userIds = __userIds)
        }
    }
}
