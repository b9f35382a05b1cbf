/*
 * One category row: an Int id, its PostCategory, and resource ids for its label, icon and colour.
 */
package com.ixdato.post.ui.postCategory

import com.ixdato.post.data.PostCategory

data class PostCategoryItem(
    val postId: Int,
    val postCategory: PostCategory,
    val categoryName: Int,
    val iconId: Int,
    val iconColor: Int,
)
