/*
 * Search text, offset/limit paging window and list type for a user search.
 */
package com.ixdato.message.data

data class SearchUserForChatParam(
    val query: String?,
    val offset: Int,
    val limit: Int,
    val listType: String
)
