/*
 * Shows a paged list of follow entries for the follow type and user ID passed as navigation
 * arguments. onViewCreated sets the toolbar title and the label from the follow type, then
 * collects PagingData from FollowViewModel.getData into FollowUserAdapter for as long as the view
 * exists. A load state listener controls the progress bar, the swipe-refresh indicator and the
 * empty view. Tapping an entry navigates to that user's profile.
 */
package com.ixdato.follow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentFollowBinding
import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowType
import com.ixdato.util.LoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class FollowFragment : Hilt_FollowFragment() {

    private val viewModel by viewModels<FollowViewModel>()
    /**
     * Supplies followType, userId and fullName; fullName is read only for the two USER_ follow
     * types.
     */
    val args: FollowFragmentArgs by navArgs()
    private lateinit var binding: FragmentFollowBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarFollow.setupWithNavController(findNavController())
        binding.toolbarFollow.title = getTitle(args.followType)
        binding.tvFollowLabel.text = getFollowText(args.followType)

        val userAdapter = FollowUserAdapter(object : FollowUserAdapter.FollowListener {
            override fun onUserProfileClicked(followData: FollowData) {
                findNavController().navigate(
                    NavGraphMainDirections.actionMainNavigateProfile(followData.user.userId)
                )
            }
        })

        // Pull to refresh reloads the paging source; the load state listener below clears the
        // refreshing indicator once the refresh stops loading.
        binding.srlFollow.setOnRefreshListener { userAdapter.refresh() }

        binding.rvFollow.adapter = userAdapter.withLoadStateFooter(LoadStateAdapter { })
        binding.rvFollow.itemAnimator = null

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed;
        // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getData(args.followType, args.userId).collectLatest { data ->
                userAdapter.submitData(data)
            }
        }

        userAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                // While a refresh loads, only one indicator shows: the swipe spinner if the user
                // pulled to refresh, otherwise the progress bar.
                if (binding.srlFollow.isRefreshing) {
                    binding.pbUser.hide()
                } else {
                    binding.pbUser.show()
                }
            } else {
                // This branch runs for both NotLoading and Error, so either one stops both
                // indicators and hides the empty view before it is checked again.
                binding.pbUser.hide()

                binding.srlFollow.isRefreshing = false
                binding.llNoUser.hide()

                // Show the empty state once loading has finished with no items at all
                if (loadState.refresh is LoadState.NotLoading) {
                    if (userAdapter.itemCount < 1) {
                        // The message shows only once the source reports no further pages; for
                        // example, zero items with endOfPaginationReached true shows it.
                        if (loadState.append.endOfPaginationReached) {
                            binding.tvNoUser.text = getErrorText(args.followType)
                            binding.llNoUser.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The two MY_ types use fixed strings; the USER_ types show the viewed user's fullName from
     * the arguments.
     */
    private fun getTitle(followType: FollowType): String {
        return when (followType) {
            FollowType.MY_FOLLOWERS -> getString(R.string.my_followers)
            FollowType.MY_FOLLOWINGS -> getString(R.string.my_followings)
            FollowType.USER_FOLLOWERS -> args.fullName
            FollowType.USER_FOLLOWINGS -> args.fullName
        }
    }

    private fun getFollowText(followType: FollowType): String {
        return when (followType) {
            FollowType.MY_FOLLOWERS -> getString(R.string.followers_tag)
            FollowType.MY_FOLLOWINGS -> getString(R.string.you_follow)
            FollowType.USER_FOLLOWERS -> getString(R.string.followers)
            FollowType.USER_FOLLOWINGS -> getString(R.string.following)
        }
    }

    /**
     * Both follower types share one empty message, and both following types share the other.
     */
    private fun getErrorText(followType: FollowType): String {
        return when (followType) {
            FollowType.MY_FOLLOWERS -> getString(R.string.error_no_followers)
            FollowType.MY_FOLLOWINGS -> getString(R.string.error_no_followings)
            FollowType.USER_FOLLOWERS -> getString(R.string.error_no_followers)
            FollowType.USER_FOLLOWINGS -> getString(R.string.error_no_followings)
        }
    }
}
