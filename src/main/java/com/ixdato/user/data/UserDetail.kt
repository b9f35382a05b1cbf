/*
 * Holds one user's profile, counters, email and chat link as a single data class. Dates, names,
 * bio, gender, email and chatDetail are var and can be changed after creation, while the other
 * fields are fixed.
 */
package com.ixdato.user.data

import java.util.Date

data class UserDetail(
    val id: String,
    val isComplete: Boolean,
    var dateOfBirth: Date?,
    var ixdatoDate: Date?,
    val firstName: String?,
    val lastName: String?,
    var fullName: String,
    var userName: String?,
    val profileImage: String?,
    val address: Address?, val totalFollowing: Int, val totalFollowers: Int,
    val totalPosts: Int, val activityPoint: Int, val badgeCount: Int, var bio: String?, var gender: String?, val follower: Boolean?,
    val interest: List<Interest>?,
    val following: Boolean?, val verificationStatus: String?, var email: UserEmail?, var chatDetail: ChatDetail?,
    val numberOfCoins: Int = 0
) {
    companion object {
        const val TABLE_NAME = "ixdato_user"
    }

    /**
     * Computed on each read from the stored status name through VerificationStatus.getStatus. It
     * is null whenever verificationStatus is null.
     */
    val verifyStatus: VerificationStatus?
        get() = if (verificationStatus != null) VerificationStatus.getStatus(verificationStatus) else null
}
