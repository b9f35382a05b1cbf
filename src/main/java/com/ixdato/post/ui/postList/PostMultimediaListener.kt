/*
 * Reports a tap on a multimedia page by its pager index.
 */
package com.ixdato.post.ui.postList

interface PostMultimediaListener {
    fun onPostMultimediaClicked(pos: Int)
}
