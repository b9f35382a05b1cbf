/*
 * A paging query for one post's comments, giving the offset, page size and sort order.
 */
package com.ixdato.comment.data

data class CommentListParam(val postId: String,
                            val offset: Int,
                            val limit: Int,
                            val sortingType: String)
