/*
 * Lets a quoted message pass through Android Parcels. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order, delegating to the nested types' own
 * parceling.
 */
package com.ixdato.message.data

import android.os.Parcel
import android.os.Parcelable

data class ReplyTo(
    val id: String,
    val isRemoved: Boolean,
    val message: String,
    val attachments: MessageMultimedia?,
    val sender: ReplyToUser?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isRemoved) 1 else 0)
        parcel.writeString(message)
        // Each nullable part gets a leading 1 or 0 flag, so the reader knows whether the nested
        // bytes follow. Changing the write order breaks createFromParcel.
        if (attachments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            attachments.writeToParcel(parcel, flags)
        }
        if (sender == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            sender.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplyTo> {
            // The reads mirror the write order exactly; a 0 flag yields null and consumes no
            // nested bytes.
            override fun createFromParcel(parcel: Parcel) = ReplyTo(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) MessageMultimedia.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ReplyToUser.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<ReplyTo?> = arrayOfNulls(size)
        }
    }
}
