/*
 * Maps the profile verification state between JSON strings and enum constants.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class VerificationStatus {
    @SerializedName("Verified")
    VERIFIED,

    @SerializedName("Not Initiated")
    NOT_INITIATED,

    @SerializedName("Pending")
    PENDING,

    @SerializedName("Rejected")
    REJECTED;


    companion object {
        /**
         * Uppercases the name and matches it against constant names, not wire names. Any unknown
         * name gives NOT_INITIATED, so "pending" gives PENDING and "Not Initiated" also lands on
         * NOT_INITIATED.
         */
        fun getStatus(name: String): VerificationStatus {
            return try {
                valueOf(name.uppercase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                NOT_INITIATED
            }
        }
    }
}
