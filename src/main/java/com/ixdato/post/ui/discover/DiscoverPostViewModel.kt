/*
 * Holds the fixed list of five post categories. Each entry pairs a PostCategory with its label
 * string, icon drawable and colour resource.
 */
package com.ixdato.post.ui.discover

import androidx.lifecycle.ViewModel

import com.ixdato.R
import com.ixdato.post.data.PostCategory
import com.ixdato.post.ui.postCategory.PostCategoryItem

import javax.inject.Inject

class DiscoverPostViewModel @Inject constructor() : ViewModel() {
    /**
     * Each item's postId equals its index, 0 to 4, so a list position and a postId coincide. Index
     * 0 is GENERAL.
     */
    val postCategoryItemList = listOf(
        PostCategoryItem(0, PostCategory.GENERAL, R.string.post_category_general, R.drawable.ic_post_category_general, R.color.postTypeGeneral),
        PostCategoryItem(1, PostCategory.LIFESTYLE, R.string.post_category_lifestyle, R.drawable.ic_lifestyle, R.color.postTypeLifestyle),
        PostCategoryItem(2, PostCategory.TALENT, R.string.post_category_talent, R.drawable.ic_post_category_talent, R.color.postTypeTalent),
        PostCategoryItem(3, PostCategory.THOUGHTS, R.string.post_category_thought, R.drawable.ic_post_category_thought, R.color.postTypeThought),
        PostCategoryItem(4, PostCategory.TRENDS, R.string.post_category_trends, R.drawable.ic_post_category_trend, R.color.postTypeTrends),
    )
}
