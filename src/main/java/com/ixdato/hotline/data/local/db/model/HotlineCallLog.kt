/*
 * Holds one stored call record: its channel, amount, duration, uid, date and embedded peer
 * details.
 */
package com.ixdato.hotline.data.local.db.model

import java.util.Date

data class HotlineCallLog(
    val channelId: String,
    val totalAmount: Float,
    val duration: Float,
    val uid: Int,
    val date: Date,
    val peerInfo: HotlineCallPeerInfo
)
