/*
 * Pairs a channel with its token, expiry date and optional coin total.
 */
package com.ixdato.hotline.data.local.db.model

import java.util.Date

data class HotlineChannelToken(
    val channelId: String,
    val token: String,
    val expiresAt: Date,
    val totalCoins: Int?
)
