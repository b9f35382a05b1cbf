/*
 * Holds the six navigation arguments of the message screen and converts them to and from a Bundle
 * or a SavedStateHandle, using the property names as keys. The four string keys must be present,
 * though their values may be null; isPn defaults to false and chatType to PRIVATE. Reading fails
 * with IllegalArgumentException when a required key is missing or a non-null value is null.
 * Whether chatType is stored as Parcelable or as Serializable depends on what ChatType implements.
 */
package com.ixdato.message.ui.message

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixdato.message.data.ChatType
import java.io.Serializable

data class MessageFragmentArgs(
    val chatId: String?,
    val participantId: String?,
    val participantName: String?,
    val participantProfile: String?,
    val isPn: Boolean = false,
    val chatType: ChatType = ChatType.PRIVATE
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null strings are still written, so the key exists and fromBundle accepts it.
        result.putString("chatId", this.chatId)
        result.putString("participantId", this.participantId)
        result.putString("participantName", this.participantName)
        result.putString("participantProfile", this.participantProfile)
        result.putBoolean("isPn", this.isPn)
        // Parcelable is checked first. If ChatType implements neither interface, no chatType is
        // written, and reading the bundle back gives PRIVATE.
        if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.putParcelable("chatType", this.chatType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.putSerializable("chatType", this.chatType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("chatId", this.chatId)
        result.set("participantId", this.participantId)
        result.set("participantName", this.participantName)
        result.set("participantProfile", this.participantProfile)
        result.set("isPn", this.isPn)
        if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.set("chatType", this.chatType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.set("chatType", this.chatType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageFragmentArgs {
            // The bundle uses this class's class loader, so a Parcelable or Serializable ChatType
            // can be read back.
            bundle.classLoader = MessageFragmentArgs::class.java.classLoader
            val __chatId : String?
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getString("chatId")
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            val __participantId : String?
            if (bundle.containsKey("participantId")) {
                __participantId = bundle.getString("participantId")
            } else {
                throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
            }
            val __participantName : String?
            if (bundle.containsKey("participantName")) {
                __participantName = bundle.getString("participantName")
            } else {
                throw IllegalArgumentException("Required argument \"participantName\" is missing and does not have an android:defaultValue")
            }
            val __participantProfile : String?
            if (bundle.containsKey("participantProfile")) {
                __participantProfile = bundle.getString("participantProfile")
            } else {
                throw IllegalArgumentException("Required argument \"participantProfile\" is missing and does not have an android:defaultValue")
            }
            val __isPn : Boolean
            // isPn is optional; a missing key gives false.
            if (bundle.containsKey("isPn")) {
                __isPn = bundle.getBoolean("isPn")
            } else {
                __isPn = false
            }
            val __chatType : ChatType?
            if (bundle.containsKey("chatType")) {
                // A ChatType that is neither Parcelable nor Serializable makes a present key throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    __chatType = bundle.get("chatType") as ChatType?
                } else {
                    throw UnsupportedOperationException(ChatType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that holds null is rejected, because chatType cannot be null.
                if (__chatType == null) {
                    throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to PRIVATE, the same default as the constructor.
                __chatType = ChatType.PRIVATE
            }
            return MessageFragmentArgs(__chatId, __participantId, __participantName, __participantProfile,
                    __isPn, __chatType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageFragmentArgs {
            val __chatId : String?
            if (savedStateHandle.contains("chatId")) {
                __chatId = savedStateHandle["chatId"]
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            val __participantId : String?
            if (savedStateHandle.contains("participantId")) {
                __participantId = savedStateHandle["participantId"]
            } else {
                throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
            }
            val __participantName : String?
            if (savedStateHandle.contains("participantName")) {
                __participantName = savedStateHandle["participantName"]
            } else {
                throw IllegalArgumentException("Required argument \"participantName\" is missing and does not have an android:defaultValue")
            }
            val __participantProfile : String?
            if (savedStateHandle.contains("participantProfile")) {
                __participantProfile = savedStateHandle["participantProfile"]
            } else {
                throw IllegalArgumentException("Required argument \"participantProfile\" is missing and does not have an android:defaultValue")
            }
            val __isPn : Boolean?
            if (savedStateHandle.contains("isPn")) {
                __isPn = savedStateHandle["isPn"]
                // Because the handle can hold a null Boolean, a present but null isPn throws where
                // the Bundle path would give false.
                if (__isPn == null) {
                    throw IllegalArgumentException("Argument \"isPn\" of type boolean does not support null values")
                }
            } else {
                __isPn = false
            }
            val __chatType : ChatType?
            if (savedStateHandle.contains("chatType")) {
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    // A value that is present but null throws here as well.
                    __chatType = savedStateHandle["chatType"]
                    if (__chatType == null) {
                        throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ChatType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __chatType = ChatType.PRIVATE
            }
            return MessageFragmentArgs(__chatId, __participantId, __participantName, __participantProfile,
                    __isPn, __chatType)
        }
    }
}
