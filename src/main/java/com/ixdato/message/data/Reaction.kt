/*
 * Flat Parcelable record pairing one reaction emoji with the reacting user's id, image, name and
 * online state.
 */
package com.ixdato.message.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reaction(
        val reactionId: String,
        val emoji: String,
        val reactionUserId: String,
        val profileImageReaction: String,
        val onlineStateReaction: Boolean,
        val fullNameReaction: String
) : Parcelable
