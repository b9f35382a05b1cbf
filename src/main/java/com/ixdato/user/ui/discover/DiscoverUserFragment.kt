/*
 * Shows a paged, searchable list of users with pull-to-refresh, a central spinner, an empty-state
 * view and a retry footer. Paged data flows from discoverViewModel.users into the adapter. The
 * activity-scoped shared query triggers getUsers. The adapter's load states drive the indicators
 * and views. Row callbacks send follow and unfollow to the view model and navigate to the profile
 * or message screens. All view work relies on binding, which onCreateView must set first.
 */
package com.ixdato.user.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.NavGraphMainDirections
import com.ixdato.databinding.FragmentDiscoverUserBinding
import com.ixdato.main.discover.DiscoverSharedViewModel
import com.ixdato.message.data.ChatType
import com.ixdato.user.data.User
import com.ixdato.user.ui.UserListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class DiscoverUserFragment() : Hilt_DiscoverUserFragment() {
    private lateinit var binding: FragmentDiscoverUserBinding
    private val discoverViewModel: DiscoverUserViewModel by viewModels()
    private val discoverSharedViewModel: DiscoverSharedViewModel by activityViewModels()

    /**
     * The adapter is built with the fragment, before any view exists, so its navigation callbacks
     * work only while the fragment is attached.
     */
    var adapter: DiscoverUserAdapter = DiscoverUserAdapter(object :
        UserListener {
        override fun followUser(userId: String) {
            Timber.d("inside follow user")
            discoverViewModel.followUser(userId)
        }

        override fun unfollowUser(userId: String) {
            Timber.d("inside unfollow")
            discoverViewModel.unfollowUser(userId)
        }

        override fun userProfileClicked(userId: String) {
            findNavController().navigate(
                NavGraphMainDirections.actionMainNavigateProfile(
                    userId
                )
            )
        }

        override fun messageUser(user: User) {
            // A user with no chatDetail passes a null chat id; the false flag and PRIVATE type are
            // fixed for every row.
            findNavController().navigate(
                NavGraphMainDirections.actionNavigateToMessage(
                    user.chatDetail?.id,
                    user.userId,
                    user.fullName,
                    user.profileImage,
                    false,
                    chatType = ChatType.PRIVATE
                )
            )
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscoverUserBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no item animator, rebinding rows after an update happens without change animations.
        binding.rvDiscoverUsers.itemAnimator = null

        binding.srlDiscover.setOnRefreshListener {
            adapter.refresh()
        }

        // While a refresh loads, the central spinner shows only if the swipe indicator isn't
        // already spinning, so at most one indicator appears. Any other refresh state hides both
        // indicators and the empty view.
        adapter.addLoadStateListener {
            val isLoading = it.refresh is LoadState.Loading
            if(isLoading) {
                if(binding.srlDiscover.isRefreshing)
                    binding.pbUser.hide()
                else
                    binding.pbUser.show()
            } else {
                binding.llNoUser.hide()
                binding.pbUser.hide()
                binding.pbUser.visibility = View.GONE
                binding.srlDiscover.isRefreshing = false

                // An empty list with more pages still possible keeps the empty view hidden; e.g. 0
                // items and append not ended shows nothing.
                if(adapter.itemCount < 1 && it.append.endOfPaginationReached) {
                    binding.llNoUser.show()
                }
            }
        }

        // The footer renders the append load state, and its retry reloads the failed page through
        // the paging adapter.
        binding.rvDiscoverUsers.adapter = adapter.withLoadStateFooter(
            com.ixdato.util.LoadStateAdapter { adapter.retry() }
        )

        // The saved scroll position is not restored into this list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT

        // Keys on the mediator's prepend flag, with null read as false. Without a mediator the key
        // never changes, so only the first emission reaches the filter.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                // Only emit when the mediator's prepend end-of-pagination state changes.
                .distinctUntilChanged { old, new ->
                    old.mediator?.prepend?.endOfPaginationReached.isTrue() == new.mediator?.prepend?.endOfPaginationReached.isTrue() }
                // Only react once refresh is NotLoading, prepend has ended and append has not.
                .filter { it.refresh is LoadState.NotLoading
                        && it.prepend.endOfPaginationReached
                        && !it.append.endOfPaginationReached}
                .collect {
                    binding.rvDiscoverUsers.scrollToPosition(0)
                }
        }

        // collectLatest drops an unfinished submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverViewModel.users.collectLatest { data ->
                adapter.submitData(data)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each restart after STARTED re-subscribes with fresh distinct state, so the
                // current query passes again and calls getUsers once more. Comparison is
                // case-sensitive, so "Ab" and "ab" both load.
                discoverSharedViewModel.query
                    .distinctUntilChanged { old, new ->
                        old.equals(other = new, ignoreCase = false)
                    }
                    .collectLatest { query ->
                        // Scroll to the top before loading results for the new query
                        binding.rvDiscoverUsers.scrollToPosition(0)
                        discoverViewModel.getUsers(query)
                    }
            }
        }
    }

    fun searchUser(newText: String) {
        // Reloads the current paging data before asking the view model for the new text.
        adapter.refresh()
        discoverViewModel.getUsers(newText)
    }

    fun resetSearch() {
        discoverViewModel.resetSearch()
    }

    /**
     * Treats null as false, so only a real true returns true.
     */
    fun Boolean?.isTrue(): Boolean = this != null && this
}
