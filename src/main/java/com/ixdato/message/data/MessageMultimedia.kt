/*
 * Attachment model that can be passed between Android components as a Parcelable. writeToParcel
 * and CREATOR must handle the fields in the same order. Each nullable number and the type is
 * preceded by an int flag, 0 for null and 1 for present, while the strings are written directly.
 * fromMultimedia builds an instance from a picked Multimedia before it is uploaded.
 */
package com.ixdato.message.data

import android.os.Parcel
import android.os.Parcelable
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.Multimedia

/**
 * url is the only mutable property.
 */
data class MessageMultimedia(
    var url: String?,
    val size: Int?,
    val type: MultiMediaType?,
    val length: Int?,
    val width: Int?,
    val height: Int?,
    val s3ObjectKey: String?,
    val uploadPer: Int?,
    val uri: String?
) : Parcelable {

    companion object {

        /**
         * Size and length are left null, and uploadPer starts at 0 for a fresh upload.
         */
        fun fromMultimedia(multimedia: Multimedia) = MessageMultimedia(
            multimedia.url,
            null,
            multimedia.type,
            null,
            multimedia.width,
            multimedia.height,
            multimedia.s3ObjectKey,
            0,
            multimedia.uri.toString()
        )


        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageMultimedia> {
            // Arguments are evaluated left to right, so each presence flag is read before its
            // value. For example, a null size was written as a single 0, so the read returns null
            // and does not consume another int.
            override fun createFromParcel(parcel: Parcel) =
                MessageMultimedia(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else MultiMediaType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<MessageMultimedia?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the read order CREATOR expects. Adding, removing or moving a field
     * means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(length)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        // writeString accepts null, so the string fields need no presence flag.
        parcel.writeString(s3ObjectKey)
        if (uploadPer == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(uploadPer)
        }
        parcel.writeString(uri)
    }



}
