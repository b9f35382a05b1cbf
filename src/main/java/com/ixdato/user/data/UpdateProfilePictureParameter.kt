/*
 * Wraps a nullable image string, which Gson writes under the "profileImage" key.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class UpdateProfilePictureParameter(
    @SerializedName("profileImage")
    val profileImage: String?
)
