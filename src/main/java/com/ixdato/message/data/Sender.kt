/*
 * Carries the author of a message through an Android Parcel by writing five strings, which CREATOR
 * reads back into a new Sender. verifyStatus turns the raw verificationStatus string into a
 * VerificationStatus on every access rather than storing it.
 */
package com.ixdato.message.data

import android.os.Parcel
import android.os.Parcelable
import com.ixdato.user.data.VerificationStatus

/**
 * The author of a message, as stored with it. Only id is required.
 */
data class Sender(
    val id: String,
    val profileImage: String?,
    val fullName: String?,
    val userName: String?,
    val verificationStatus: String?
) : Parcelable {

    /**
     * Null when verificationStatus is null; otherwise the result of VerificationStatus.getStatus
     * for that string.
     */
    val verifyStatus: VerificationStatus?
        get() = if (verificationStatus != null) VerificationStatus.getStatus(verificationStatus) else null

    /**
     * Written in constructor order; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(profileImage)
        parcel.writeString(fullName)
        parcel.writeString(userName)
        parcel.writeString(verificationStatus)
    }

    /**
     * 0: no special objects such as file descriptors are written.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sender> {
            // id is a non-null String, so the first string written is never null and the !! holds
            // for parcels written by writeToParcel.
            override fun createFromParcel(parcel: Parcel) = Sender(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Used when the platform unparcels an array of Sender.
            override fun newArray(size: Int): Array<Sender?> = arrayOfNulls(size)
        }
    }
}
