/*
 * Pairs a user id and a discover string with nullable previous and next keys.
 */
package com.ixdato.user.data

data class RemoteUserKey(
    val userId: String,
    val discoverParam: String,
    val prevKey: Int?,
    val nextKey: Int?
)
