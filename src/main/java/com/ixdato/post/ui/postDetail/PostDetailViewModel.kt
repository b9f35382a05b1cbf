/*
 * Holds the post detail screen's state: the post, comment and user repositories are injected
 * alongside the saved state, from which the post id is read.
 */
package com.ixdato.post.ui.postDetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixdato.comment.data.source.CommentRepository
import com.ixdato.post.data.source.PostRepository
import com.ixdato.user.data.source.UserRepository
import javax.inject.Inject

class PostDetailViewModel @Inject constructor(
    private val postRepository: PostRepository,
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Read once at construction; the non-null assertion throws if the saved state holds no
     * "postId" string.
     */
    val postId: String = savedStateHandle.get<String>("postId")!!
}
