/*
 * Shows a five-column grid of post categories above a container that lists posts for one category.
 * The starting category comes from the navigation argument. onCreate builds the category adapter
 * from the shared view model's item list, marks the matching item as checked, and places a
 * PostsFragment for that category in the container. onViewCreated runs later and only attaches
 * that adapter. Each category click swaps in a new PostsFragment for the clicked category.
 */
package com.ixdato.post.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.ixdato.R
import com.ixdato.databinding.FragmentDiscoverPostBinding
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.source.PostListParameter
import com.ixdato.post.ui.postCategory.PostCategoryAdapter
import com.ixdato.post.ui.postCategory.PostCategoryItem
import com.ixdato.post.ui.postList.PostsFragment
import com.ixdato.util.AppText
import com.ixdato.util.SpacesItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class DiscoverPostFragment: Hilt_DiscoverPostFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: FragmentDiscoverPostBinding
    /**
     * Built in onCreate, which runs before onViewCreated, so it is non-null when attached to the
     * grid.
     */
    var postCategoryAdapter: PostCategoryAdapter? = null

    /**
     * Scoped to the nav_graph_main back-stack entry, so its category list is shared with other
     * destinations in that graph and outlives this fragment.
     */
    val discoverPostViewModel: DiscoverPostViewModel by hiltNavGraphViewModels(R.id.nav_graph_main)
    val args: DiscoverPostFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDiscoverPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbarDiscoverPost.setupWithNavController(findNavController())

            rvPostCategory.layoutManager = GridLayoutManager(context,5)
            rvPostCategory.addItemDecoration(SpacesItemDecoration(5,10,false))
            rvPostCategory.adapter = postCategoryAdapter

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postCategoryAdapter = PostCategoryAdapter(discoverPostViewModel.postCategoryItemList, object: PostCategoryAdapter.PostCategoryListener{
            override fun onPostCategoryClicked(postCategoryItem: PostCategoryItem) {
                Timber.d("inside clicked:$postCategoryItem")
                setUpPostFragment(postCategoryItem.postCategory, PostListType.EXPLORE)
            }

        })


        val postCategory = args.postCategory

        postCategoryAdapter?.apply {
            // single() throws if no item, or more than one, carries the argument's category. For
            // example, a match at index 3 sets checkedPosition to 3.
            checkedPosition =
                discoverPostViewModel.postCategoryItemList.indexOf(
                    discoverPostViewModel.postCategoryItemList.filter {
                        it.postCategory == postCategory
                    }.single()
                )
        }
        // Runs on every onCreate, including recreation, so the container then shows the argument
        // category again even if another was clicked before.
        setUpPostFragment(postCategory, PostListType.EXPLORE)
    }

    private fun setUpPostFragment(postCategory: PostCategory, postListType: PostListType){
        Timber.d("the post category is:$postCategory")
        val newPostFragment = PostsFragment()
        newPostFragment.arguments = bundleOf(
            AppText.ARG_PARAM_POST_LIST to
                    PostListParameter(postCategory,
                        null,
                        postListType,
                        null,
                    "recent")
        )

        // replace drops the current child list, so repeated clicks keep one list rather than
        // stacking them. Without addToBackStack, earlier categories cannot be returned to with
        // Back.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.containerDiscoverPost,newPostFragment)
            .commit()
    }
}
