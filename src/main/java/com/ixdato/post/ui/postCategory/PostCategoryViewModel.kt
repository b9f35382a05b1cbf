/*
 * Keeps the selected PostCategory as LiveData, starting at GENERAL. setSelectedPostCategory
 * assigns value, so it must be called on the main thread.
 */
package com.ixdato.post.ui.postCategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.source.PostRepository

import javax.inject.Inject

class PostCategoryViewModel @Inject constructor(
    private val postRepository: PostRepository
) : ViewModel() {

    private val _postCategory = MutableLiveData(PostCategory.GENERAL)
    val postCategory: LiveData<PostCategory> get() = _postCategory
    fun setSelectedPostCategory(selectedValue: PostCategory) {
        _postCategory.value = selectedValue
    }
}
