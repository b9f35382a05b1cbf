/*
 * Shows a paged list of posts in a RecyclerView and routes each post's actions to navigation or
 * view-model calls. The list is one ConcatAdapter holding a header adapter, the paging adapter and
 * a load-state footer, so a paging position is one less than its RecyclerView position.
 * onViewCreated builds the adapter, load-state listener, navigation listener and refresh header,
 * then observes the view model's UI model to submit paging data or show loading. Audio is paused
 * on every navigation change and in onPause. The navigation listener is removed again in
 * onDestroyView.
 */
package com.ixdato.post.ui.postList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentPostsBinding
import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.source.PostListParameter
import com.ixdato.post.ui.PostViewModel
import com.ixdato.util.AppText
import com.ixdato.util.DynamicLinkParameter
import com.ixdato.util.DynamicLinkType
import com.ixdato.util.HomePostRefreshHeaderView
import com.ixdato.util.LoadStateAdapter
import com.ixdato.util.PostRefreshHeaderView
import com.ixdato.util.buildShortDynamicLink
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.navigateToLink
import com.ixdato.util.showProgressDialog
import com.liaoinstan.springview.widget.SpringView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class PostsFragment : Hilt_PostsFragment() {

    private lateinit var binding: FragmentPostsBinding
    private val postViewModel: PostViewModel by viewModels()
    /**
     * Holder last reported by onRateVisible; the scroll listener hides its rating bar. It is
     * replaced on each report and is not cleared here.
     */
    private var postHolder: PostViewHolder? = null
    /**
     * Kept so a PostList update can re-attach the adapter after a non-refresh Loading state has
     * detached it.
     */
    private var postConcatAdapter: ConcatAdapter? = null
    /**
     * Stored so onDestroyView can remove the same instance from the NavController.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    private val postListener = object : PostListener {

        override fun onRatePost(postId: String, currentRating: Float, ratingClicked: Int) {
            // Only positive star values reach the view model, so a click of 0 sends no rating.
            if (ratingClicked > 0) {
                postViewModel.ratePost(
                    averageRating = currentRating,
                    postId = postId,
                    rating = ratingClicked
                )
            }
        }

        override fun onProfileClicked(userId: String?) {
            findNavController().navigate(
                NavGraphMainDirections.actionMainNavigateProfile(userId!!)
            )
        }

        override fun onRateClicked(postId: String) {
            findNavController().navigate(
                NavGraphMainDirections.actionShowRatings(postId)
            )
        }

        override fun onCommentClicked(postId: String) {
            findNavController().navigate(
                NavGraphMainDirections.actionMainNavigateComments(postId)
            )
        }

        override fun onMulltimediaClicked(postId: String, pos: Int) {
            findNavController().navigate(
                NavGraphMainDirections.actionNavigatePostMultimedias("POST", postId, pos)
            )
        }

        override fun onRateVisible(holder: PostViewHolder) {
            postHolder = holder
        }

        override fun onPostOptionsClicked(post: Post) {
            findNavController().navigate(
                NavGraphMainDirections.actionShowPostOptions(
                    false, post.id, post.isMyPost, post.postType
                )
            )
        }

        override fun onSharePostClicked(post: Post) {
            createDynamicLinkBasic(post)
        }

        override fun onUpdateMultimediaStatus(id: String, status: MultimediaStatus) {
            postViewModel.updateMultimediaStatus(id, status)
        }

        override fun onPausePreviousAudio(pos: Int) {
            // Adapter positions are shifted by one because of the header adapter
            val holder: PostViewHolder = binding.rvPosts.findViewHolderForAdapterPosition(pos + 1) as PostViewHolder
            holder.releasePlayer()
        }

        override fun onPostCategoryClicked(postCategory: PostCategory, postListType: PostListType) {
            findNavController().navigate(
                NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory = postCategory)
            )
        }

        override fun onLinkImageClicked(url: String) {
            this@PostsFragment.navigateToLink(
                url = url
            )
        }
    }

    /**
     * Assigned in setUpAdapter, which must run before setUpLoadStateListener, pauseAudio and
     * setUpRefreshView because they all read it.
     */
    lateinit var postPagerAdapter: PostPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: the adapter must exist before listeners are attached to it, and
        // before the first UI model is delivered.
        setUpAdapter()
        setUpLoadStateListener()
        pauseAudio()
        // This cast needs the fragment to be created with a PostListParameter under this key. Here
        // it only selects the refresh header style.
        val postListParam = arguments?.get(AppText.ARG_PARAM_POST_LIST) as PostListParameter
        setUpRefreshView(postListType = postListParam.postListType)
        postViewModel.postUiModel.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    when (it) {
                        is PostViewModel.PostUiModel.RefreshView -> {
                        }
                        is PostViewModel.PostUiModel.PostList -> {
                            // The adapter may be null because a non-refresh Loading state detached
                            // it. Re-attaching only when null keeps the scroll position during
                            // refreshes.
                            if (binding.rvPosts.adapter == null) {
                                binding.rvPosts.adapter = postConcatAdapter
                            }
                            // submitData suspends while this PagingData is being collected.
                            // Launching in the view lifecycle scope cancels it with the view, and
                            // the next submission replaces it.
                            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                                postPagerAdapter.submitData(it.posts)
                            }
                        }
                        is PostViewModel.PostUiModel.Loading -> {
                            binding.pbPost.show()
                            // A new (non-refresh) load detaches the list so stale posts are not
                            // shown. A pull refresh keeps them visible under the progress bar.
                            if (!it.isRefresh) {
                                binding.rvPosts.adapter = null
                            }
                        }
                        else -> {}
                    }
                }
            }
        )
    }

    private fun setUpLoadStateListener() {
        postPagerAdapter.addLoadStateListener {
            // Only the refresh state drives the progress bar. Append and prepend loading are shown
            // by the footer adapter.
            val isRefreshedLoading = it.refresh is LoadState.Loading
            if (isRefreshedLoading) {
                binding.pbPost.show()
            } else {
                // Ends the pull-to-refresh animation whenever refresh is no longer loading,
                // whether it succeeded or failed.
                binding.springView.onFinishFreshAndLoad()
                binding.pbPost.hide()
                binding.llNoPost.hide()
                // itemCount counts only paging items, not the header or footer. For example, 0
                // items with refresh NotLoading and prepend at its end shows the empty view. An
                // Error refresh with 0 items leaves it hidden.
                if (postPagerAdapter.itemCount < 1 && it.refresh is LoadState.NotLoading &&
                    it.prepend.endOfPaginationReached
                ) {
                    //empty page
                    binding.llNoPost.show()
                    // postViewModel.param may be null. In that case setUpEmptyView changes
                    // nothing, and llNoPost stays visible with its current text.
                    setUpEmptyView(postListParam = postViewModel.param)
                }
            }
        }
    }

    private fun setUpEmptyView(postListParam: PostListParameter?) {
        postListParam?.let {
            binding.pbPost.hide()
            binding.llNoPost.show()
            when (postListParam.postListType) {
                PostListType.IXDATO -> {
                    binding.tvNoPost.text = getString(R.string.error_no_doppelmates)
                }
                PostListType.US -> {
                    binding.tvNoPost.text = getString(R.string.error_no_us)
                }
                PostListType.MY_CAVE -> {
                    binding.tvNoPost.text = getString(R.string.error_no_homepage)
                }
                PostListType.PROFILE -> {
                    // Clones the current constraints, drops the image's left constraint and
                    // applies the result, so the profile layout positions the empty image
                    // differently.
                    val cSet = ConstraintSet()
                    cSet.clone(binding.clPostParent)
                    cSet.clear(R.id.ivNoPost, ConstraintSet.LEFT)
                    cSet.applyTo(binding.clPostParent)
                    binding.tvNoPost.text = getString(R.string.error_no_post)
                }
                else -> {
                    // List types without a dedicated message hide the text while the rest of
                    // llNoPost stays visible.
                    binding.tvNoPost.hide()
                }
            }
        }
    }

    private fun pauseAudio() {
        // Fires on every destination change, including the first one delivered when it is added. A
        // playPosition below 0 means nothing is playing.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            val pos = postPagerAdapter.playPosition
            if (pos >= 0) {
                val holder: PostViewHolder =
                    binding.rvPosts.findViewHolderForAdapterPosition(pos + 1) as PostViewHolder
                holder.pauseAudio()
            }
        }
        destinationListener = listener
        findNavController().addOnDestinationChangedListener(listener)
    }

    private fun setUpAdapter() {
        postPagerAdapter = PostPagerAdapter(postListener)
        // Scroll state is restored only once the paging adapter has items, so restoring does not
        // land on an empty list.
        postPagerAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // With no item animator, rows are not animated when paging updates rebind them.
        binding.rvPosts.itemAnimator = null

        val adapter = postPagerAdapter.withLoadStateFooter(footer = LoadStateAdapter{
            postPagerAdapter.retry()
        })
        // Inserted at index 0, ahead of the paging adapter and footer. This is the source of the
        // +1 offsets used when looking up holders.
        adapter.addAdapter(0, PostHeaderAdapter())
        postConcatAdapter = adapter
        binding.rvPosts.adapter = adapter
        // Any scroll hides the rating bar of the holder last reported as showing it.
        binding.rvPosts.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    postHolder?.let {
                        postPagerAdapter.hideRatingBar(it)
                    }
                }
            }
        )
    }

    override fun onPause() {
        // Uses the same +1 lookup as pauseAudio, so audio stops when the fragment leaves the
        // foreground.
        val pos = postPagerAdapter.playPosition
        if (pos >= 0) {
            val holder: PostViewHolder =
                binding.rvPosts.findViewHolderForAdapterPosition(pos + 1) as PostViewHolder
            holder.pauseAudio()
        }
        // The view model's timer is saved before super.onPause.
        postViewModel.saveTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The view model decides on each resume whether a refresh is needed.
        postViewModel.manageRefresh()
    }

    override fun onDestroyView() {
        // Removes the listener from pauseAudio so it cannot touch the binding of a destroyed view.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    fun createDynamicLinkBasic(post: Post) {
        showProgressDialog()
        // The post id and statement (passed twice) describe the link. On success, the short link
        // text is shared through a system chooser. On failure, only the dialog is closed.
        // shortLink may be null, which puts a null extra.
        buildShortDynamicLink(
            DynamicLinkParameter(
                DynamicLinkType.POST, post.id, post.statement, post.statement, null
            ),
            {
                hideProgressDialog()
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    it.shortLink?.toString()
                )
                shareIntent.type = "text/plain"
                val shareChooser = Intent.createChooser(shareIntent, "Share")
                startActivity(shareChooser)
            },
            {
                hideProgressDialog()
            }
        )
    }

    private fun setUpRefreshView(postListType: PostListType) {
        when(postListType) {
            // Profile lists refresh only the paging source. Every other type also calls
            // postViewModel.refresh first. onLoadmore does nothing in both cases; paging loads
            // further pages on scroll.
            PostListType.PROFILE, PostListType.OTHERS_PROFILE -> {
                binding.springView.setHeader(PostRefreshHeaderView())
                binding.springView.setListener(object : SpringView.OnFreshListener {
                    override fun onRefresh() {
                        postPagerAdapter.refresh()
                    }

                    override fun onLoadmore() {

                    }
                })
            }
            else -> {
                val view = HomePostRefreshHeaderView()
                binding.springView.setHeader(view)
                binding.springView.setListener(object : SpringView.OnFreshListener {
                    override fun onRefresh() {
                        postViewModel.refresh()
                        postPagerAdapter.refresh()
                    }

                    override fun onLoadmore() {

                    }
                })
            }
        }
    }

    /**
     * Public entry that asks the view model for a different list. New data arrives through the
     * postUiModel observer.
     */
    fun updatePostListParam(postListParam: PostListParameter) {
        postViewModel.getPost(postListParam)
    }

    private fun updatePostListType() {

    }
}
