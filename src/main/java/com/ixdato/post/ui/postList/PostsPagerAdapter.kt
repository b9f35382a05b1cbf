/*
 * Builds one PostsFragment page per post category for a ViewPager2, so the page count equals the
 * array size. Each page gets a PostListParameter in its arguments under ARG_PARAM_POST_LIST,
 * sharing the user id and list type but carrying its own category.
 */
package com.ixdato.post.ui.postList

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.source.PostListParameter
import com.ixdato.util.AppText

class PostsPagerAdapter(
    fragment: Fragment,
    private val postCategories: Array<PostCategory>,
    private val userId: String?,
    private val postListType: PostListType,
    val myId:String
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = postCategories.size

    override fun createFragment(position: Int): Fragment {
        // Every page asks for the recent feed with no post type filter.
        val postParameter = PostListParameter(
            postCategory = postCategories[position],
            userId = userId,
            postListType = postListType,
            postType = null,
            feedType = "recent",

        )
        val fragment = PostsFragment()
        fragment.arguments = bundleOf(
            AppText.ARG_PARAM_POST_LIST to postParameter
        )
        return fragment
    }

}
