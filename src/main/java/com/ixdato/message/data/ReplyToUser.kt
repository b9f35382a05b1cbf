/*
 * Parcelable sender of a quoted message, written as two strings and an int flag and read back in
 * that order.
 */
package com.ixdato.message.data

import android.os.Parcel
import android.os.Parcelable

data class ReplyToUser(
    val userId: String,
    var userName: String,
    var isYourself: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        // The Boolean travels as an Int, so any nonzero value reads back as true.
        parcel.writeInt(if (isYourself) 1 else 0)
    }

    /**
     * userName and isYourself are var, so they can change after unparceling.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplyToUser> {
            override fun createFromParcel(parcel: Parcel) = ReplyToUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ReplyToUser?> = arrayOfNulls(size)
        }
    }
}
