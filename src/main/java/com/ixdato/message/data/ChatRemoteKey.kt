/*
 * Holds one next-page key per chat category, where null means no further pages.
 */
package com.ixdato.message.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChatRemoteKey(
    @PrimaryKey
    val chatCategory: ChatCategory,
    val nextKey: Int?
)
