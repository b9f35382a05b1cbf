/*
 * Paging and filter inputs for refreshPosts, where offset defaults to 0 and limit to 10.
 */
package com.ixdato.post.data.source

data class PostListParam(
    val offset: Int = 0,
    val limit: Int = 10,
    val category: String?,
    val userId: String?,
    val page: String?,
    val feedType: String
)
