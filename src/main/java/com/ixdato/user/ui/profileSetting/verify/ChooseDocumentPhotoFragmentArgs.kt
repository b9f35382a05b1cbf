/*
 * Carries the one navigation argument, documentType, between a typed object and the Bundle or
 * SavedStateHandle forms that Navigation stores. toBundle and toSavedStateHandle write the value
 * under the key "documentType", and fromBundle and fromSavedStateHandle read it back from that
 * same key. On the read side, a missing key falls back to DocumentType.ID, and a key that is
 * present but holds null throws.
 */
package com.ixdato.user.ui.profileSetting.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixdato.user.data.DocumentType
import java.io.Serializable

/**
 * ID here matches the fallback both factory methods use when the key is absent, so a round trip
 * with no stored value still gives an equal object.
 */
data class ChooseDocumentPhotoFragmentArgs(
    val documentType: DocumentType = DocumentType.ID
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. If it implements neither, nothing is written and the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java)) {
            result.putParcelable("documentType", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
            result.putSerializable("documentType", this.documentType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java)) {
            result.set("documentType", this.documentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
            result.set("documentType", this.documentType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseDocumentPhotoFragmentArgs {
            // The class loader is set so that a Parcelable value can be unmarshalled with this
            // app's classes.
            bundle.classLoader = ChooseDocumentPhotoFragmentArgs::class.java.classLoader
            val __documentType : DocumentType?
            if (bundle.containsKey("documentType")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
                    // The value is cast back the same way whether it was stored through
                    // putParcelable or putSerializable.
                    __documentType = bundle.get("documentType") as DocumentType?
                    if (__documentType == null) {
                        throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This branch is reached only when the key exists but the type supports
                    // neither form. It throws rather than falling back to ID.
                    throw UnsupportedOperationException(DocumentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, an empty Bundle yields
                // ChooseDocumentPhotoFragmentArgs(DocumentType.ID).
                __documentType = DocumentType.ID
            }
            return ChooseDocumentPhotoFragmentArgs(__documentType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChooseDocumentPhotoFragmentArgs {
            val __documentType : DocumentType?
            if (savedStateHandle.contains("documentType")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentType::class.java)) {
                    // No class loader is set here; the raw stored value is read as Any and then
                    // cast.
                    __documentType = savedStateHandle.get<Any>("documentType") as DocumentType?
                    if (__documentType == null) {
                        throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DocumentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __documentType = DocumentType.ID
            }
            return ChooseDocumentPhotoFragmentArgs(__documentType)
        }
    }
}
