/*
 * Records the previous and next Int paging keys for an id, and either key may be null.
 */
package com.ixdato.hotline.data.local.db.model

data class HotlineRemoteKey(
    val id: String,
    val prevKey: Int?,
    val nextKey: Int?
)
