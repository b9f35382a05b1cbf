/*
 * Holds one user's profile, follow state, counters and chat detail; only following, chatDetail and
 * isMe can change after construction.
 */
package com.ixdato.user.data

data class User @JvmOverloads constructor(
    val userId: String,
    val fullName: String,
    val userName: String?,
    val profileImage: String,
    val online: Boolean?,
    val country: String?,
    var following: Boolean?,
    val follower: Boolean?,
    val activityPoint: Int?,
    val verificationStatus: String?,
    val totalFollowers: Int?,
    val totalFollowings: Int?,
    val isIxdato: Boolean?,
    var chatDetail: ChatDetail?,
    val bio: String?,
    val userListType: String,
    var isMe: Boolean = false
) {
    /**
     * Recomputed on each read: null when verificationStatus is null, otherwise whatever
     * VerificationStatus.getStatus returns for that string.
     */
    val verifyStatus: VerificationStatus?
        get() {
            verificationStatus?.let {
                return VerificationStatus.getStatus(it)
            }
            return null
        }
}
