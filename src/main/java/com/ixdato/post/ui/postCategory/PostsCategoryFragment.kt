/*
 * Builds a tab strip with one tab and one ViewPager page per post category. The fragment arguments
 * and one fixed category array feed both PostsPagerAdapter and the tab labels, so tab i and page i
 * always show the same category.
 */
package com.ixdato.post.ui.postCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ixdato.databinding.FragmentPostsCategoryBinding
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.ui.postList.PostsPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class PostsCategoryFragment : Hilt_PostsCategoryFragment() {
    private lateinit var binding: FragmentPostsCategoryBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostsCategoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = arguments?.getString("userId")
        // myId and postListType are required. If either is missing, this throws a
        // NullPointerException, and a postListType that names no PostListType constant makes
        // valueOf throw. userId may be null.
        val myId = arguments?.getString("myId")!!
        val postListType = PostListType.valueOf(arguments?.getString("postListType")!!)
        setUpAdapter(userId, postListType, myId)
    }

    private fun setUpAdapter(userId: String?, postListType: PostListType, myId:String) {
        val categorys = arrayOf(
            PostCategory.GENERAL,
            PostCategory.LIFESTYLE,
            PostCategory.TALENT,
            PostCategory.THOUGHTS,
            PostCategory.TRENDS
        )
        binding.viewPagerProfile.adapter =
            PostsPagerAdapter(this, categorys, userId, postListType, myId)

        // attach() needs the ViewPager's adapter already set, so this must follow the assignment
        // above. Each title is the enum name lowercased with its first character titlecased, so
        // THOUGHTS becomes "Thoughts".
        TabLayoutMediator(
            binding.tabLayoutProfile, binding.viewPagerProfile
        ) { tab, position ->
            tab.text = categorys[position].name.lowercase(Locale.ROOT).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }.attach()
    }
}
