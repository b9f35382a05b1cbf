/*
 * Carries an optional Message to the forward screen as navigation arguments under the one key
 * "ForwardMsg". toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle
 * read it back under the same key. Each side checks by reflection whether Message is Parcelable or
 * Serializable and uses that form, trying Parcelable first.
 */
package com.ixdato.message.ui.message.options

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixdato.message.data.Message
import java.io.Serializable

data class ForwardMsgFragmentArgs(
    val ForwardMsg: Message? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when Message implements both. If it implements neither, the bundle comes
        // back without the key, and fromBundle then yields a null message.
        if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
            result.putParcelable("ForwardMsg", this.ForwardMsg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
            result.putSerializable("ForwardMsg", this.ForwardMsg as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
            result.set("ForwardMsg", this.ForwardMsg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
            result.set("ForwardMsg", this.ForwardMsg as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForwardMsgFragmentArgs {
            // Setting the class loader first lets the stored Message be unmarshalled from this
            // app's classes.
            bundle.classLoader = ForwardMsgFragmentArgs::class.java.classLoader
            val __ForwardMsg : Message?
            if (bundle.containsKey("ForwardMsg")) {
                if (Parcelable::class.java.isAssignableFrom(Message::class.java) ||
                    Serializable::class.java.isAssignableFrom(Message::class.java)) {
                    __ForwardMsg = bundle.get("ForwardMsg") as Message?
                } else {
                    // This is reached only when the key is present but Message is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(Message::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ForwardMsg = null
            }
            return ForwardMsgFragmentArgs(__ForwardMsg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForwardMsgFragmentArgs {
            val __ForwardMsg : Message?
            if (savedStateHandle.contains("ForwardMsg")) {
                if (Parcelable::class.java.isAssignableFrom(Message::class.java) ||
                    Serializable::class.java.isAssignableFrom(Message::class.java)) {
                    __ForwardMsg = savedStateHandle.get<Message?>("ForwardMsg")
                } else {
                    throw UnsupportedOperationException(Message::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __ForwardMsg = null
            }
            return ForwardMsgFragmentArgs(__ForwardMsg)
        }
    }
}
