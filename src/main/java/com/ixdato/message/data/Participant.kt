/*
 * Describes one chat member, linking user and chat ids with role flags and presence.
 */
package com.ixdato.message.data

import com.ixdato.user.data.VerificationStatus

data class Participant(
    val id: String,
    val chatId: String,
    val userId: String,
    val fullName: String?,
    val profileImage: String,
    val initiator: Boolean,
    val accepted: Boolean,
    val isMe: Boolean,
    val verificationStatus: String?,
    val onlineStatus: OnlineStatus
) {
    /**
     * Converts the raw verificationStatus string through VerificationStatus.getStatus, yielding
     * null when that string is null.
     */
    val verifyStatus: VerificationStatus?
        get() = if (verificationStatus != null) VerificationStatus.getStatus(verificationStatus) else null

}
