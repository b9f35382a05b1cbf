/*
 * Offset and limit choose one page of a listing, and query may be null.
 */
package com.ixdato.user.data

data class DiscoverUserParameter(
    val offset: Int,
    val limit : Int,
    val listingType : String,
    val query: String?
)
