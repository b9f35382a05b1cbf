/*
 * Single-method callback, usable as a lambda, that receives the chosen post category.
 */
package com.ixdato.post.ui.addPost

import com.ixdato.post.data.PostCategory

fun interface ItemClickListener {
    fun itemClicked(postCategory: PostCategory)
}
