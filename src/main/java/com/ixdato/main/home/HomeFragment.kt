/*
 * Runs the home screen: a posts list in a child container, a notification count badge, and a popup
 * menu for choosing the post list type. The fragment-scoped HomeViewModel holds the state. Its
 * postListType LiveData drives setupPostFragment. That method adds a PostsFragment on the first
 * emission and later passes new parameters to the existing one. Menu choices only call
 * updatePostListType, so the list changes only when postListType emits. The binding is created in
 * onCreateView and must exist before the observers, click handlers and popup anchor use it.
 */
package com.ixdato.main.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentHomeBinding
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.source.PostListParameter
import com.ixdato.post.ui.postList.PostsFragment
import com.ixdato.util.AppText
import dagger.hilt.android.AndroidEntryPoint
import unnamed.show

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed. Null
        // emissions are ignored.
        homeViewModel.postListType.observe(viewLifecycleOwner) { postListType ->
            postListType?.let { setupPostFragment(it) }
        }
        homeViewModel.notificationCounts.observe(viewLifecycleOwner) { notificationCounts ->
            notificationCounts?.let {
                // Only positive counts touch the label; a count of zero or below neither shows nor
                // changes it.
                if (it.notificationCount > 0) {
                    binding.labelNotificationCount.show()
                    // Counts 1 to 99 are shown exactly. For example, 150 fails this test and is
                    // shown as "99+".
                    if (it.notificationCount < 100) {
                        binding.labelNotificationCount.text = it.notificationCount.toString()
                    } else {
                        binding.labelNotificationCount.text = "99+"
                    }
                }
            }
        }

        binding.ivShowPostOptions.setOnClickListener {
            showPostOptions()
        }
        binding.btnNotification.setOnClickListener {
            findNavController().navigate(R.id.action_navigate_notification)
        }

        binding.addPost.setOnClickListener {
            findNavController().navigate(R.id.action_navigate_to_add_post)
        }
    }

    /**
     * setForceShowIcon is a restricted AppCompat API, which is why the lint warning is suppressed.
     */
    @SuppressLint("RestrictedApi")
    private fun showPostOptions() {
        // Wrapping the context applies PopupMenuStyle only to this popup.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuStyle)
        // The menu is anchored to holderLogo, not to the icon that opened it.
        val popupMenu = PopupMenu(contextThemeWrapper, binding.holderLogo)
        popupMenu.inflate(R.menu.menu_home_post_options)
        popupMenu.setForceShowIcon(true)
        // Checks the item that matches the current list type. For a null or any other value, the
        // menu resource's own checked states stay.
        if (homeViewModel.postListType.value == PostListType.MY_CAVE_ALL) {
            popupMenu.menu.findItem(R.id.menu_my_twins).isChecked = false
            popupMenu.menu.findItem(R.id.menu_show_all).isChecked = true
            popupMenu.menu.findItem(R.id.menu_leaderboard).isChecked = false
        } else if (homeViewModel.postListType.value == PostListType.MY_CAVE_TWIN) {
            popupMenu.menu.findItem(R.id.menu_my_twins).isChecked = true
            popupMenu.menu.findItem(R.id.menu_show_all).isChecked = false
            popupMenu.menu.findItem(R.id.menu_leaderboard).isChecked = false
        } else if (homeViewModel.postListType.value == PostListType.RANKED) {
            popupMenu.menu.findItem(R.id.menu_my_twins).isChecked = false
            popupMenu.menu.findItem(R.id.menu_show_all).isChecked = false
            popupMenu.menu.findItem(R.id.menu_leaderboard).isChecked = true
        }
        // Returning true marks the click as handled. Unknown items return false so other handlers
        // can process them.
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menu_leaderboard -> homeViewModel.updatePostListType(PostListType.RANKED)
                R.id.menu_my_twins -> homeViewModel.updatePostListType(PostListType.MY_CAVE_TWIN)
                R.id.menu_show_all -> homeViewModel.updatePostListType(PostListType.MY_CAVE_ALL)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        popupMenu.show()
    }

    private fun setupPostFragment(postListType: PostListType) {
        val currentFragment =
            childFragmentManager.findFragmentById(R.id.fragmentContainerPosts)
        // The list type and the "recent" sort are set here; the other three parameters stay null.
        val postListParams = PostListParameter(
            null, null, postListType, null, "recent"
        )

        // This is also true when the container is empty (findFragmentById returns null), so the
        // first emission creates the fragment.
        if (currentFragment !is PostsFragment) {
            val postsFragment =
                PostsFragment().apply {
                    // The parameters travel in the arguments bundle, so they are restored together
                    // with the fragment.
                    arguments = bundleOf(AppText.ARG_PARAM_POST_LIST to postListParams)
                }

            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerPosts, postsFragment).commit()
        } else {
            // Reusing the existing fragment avoids adding a second list to the container each time
            // the type changes.
            currentFragment.updatePostListParam(postListParams)
        }
    }
}
