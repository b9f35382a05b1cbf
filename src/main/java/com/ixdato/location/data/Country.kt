/*
 * Country record that can be passed between Android components as a Parcelable; the Parcel
 * constructor reads the five strings in the same order that writeToParcel writes them.
 */
package com.ixdato.location.data

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val code: String,
    val name: String,
    val flag: String,
    val code3: String,
    val dial: String?,
): Parcelable {
    /**
     * The first four reads use !!, so a parcel holding null in any of them throws; only dial may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(flag)
        parcel.writeString(code3)
        parcel.writeString(dial)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country = Country(parcel)
            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }
    }
}
