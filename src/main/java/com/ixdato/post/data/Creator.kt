/*
 * Holds the public details of a post's author.
 */
package com.ixdato.post.data

import com.ixdato.user.data.VerificationStatus

data class Creator(
    val creatorId: String,
    val isIxdato: Boolean?,
    val fullName: String,
    val profile: String,
    val country: String,
    val verificationStatus: String?,
) {
    /**
     * This is null when verificationStatus is null; otherwise it is whatever
     * VerificationStatus.getStatus returns for that string.
     */
    val verifyStatus
        get() = verificationStatus?.let {
            VerificationStatus.getStatus(verificationStatus)
        }
}
