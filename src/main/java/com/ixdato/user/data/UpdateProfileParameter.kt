/*
 * Gathers the editable profile fields for Gson to write as one JSON object. Each key matches its
 * property name, including "ixdatoDate" and the dates, which are held as plain strings.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

/**
 * Gender, bio and interests may be null, while every other field must be given a non-null string.
 */
data class UpdateProfileParameter(
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("country")
    val country: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("ixdatoDate")
    val ixdatoDate: String,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("interests")
    val interests: List<String>?
)
