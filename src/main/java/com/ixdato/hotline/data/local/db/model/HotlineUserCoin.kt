/*
 * Wraps a single coin total, which may be null.
 */
package com.ixdato.hotline.data.local.db.model

data class HotlineUserCoin(
    val totalCoins: Int?
)
