/*
 * Shows a searchable, paged list of recent chats that a message can be forwarded to, and hands
 * each send tap to the view model. The view model's LiveData supplies paging data, which the
 * adapter takes in a coroutine tied to the view lifecycle. The adapter's load states drive a
 * progress bar and a scroll back to the top. Debounced search text asks the view model for
 * matching chats. binding and adapter are lateinit and are set only in onCreateView and
 * onViewCreated, so nothing may use them earlier.
 */
package com.ixdato.message.ui.message.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.FragmentForwardMessageBinding
import com.ixdato.message.data.RecentChat
import com.ixdato.util.afterTextDebounce
import com.ixdato.util.isTrue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class ForwardMsgFragment : Hilt_ForwardMsgFragment() {

    private val viewModel by viewModels<ForwardMessageViewModel>()

    lateinit var binding: FragmentForwardMessageBinding

    lateinit var adapter: RecentChatAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForwardMessageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarMessage.setupWithNavController(findNavController())

        adapter = RecentChatAdapter(clickListener)
        binding.rvRecentChats.itemAnimator = null
        binding.rvRecentChats.adapter = adapter

        viewModel.recentChatUiModel.observe(viewLifecycleOwner, { uiModel ->
            when(uiModel) {
                is ForwardMessageViewModel.RecentChatUiModel.RecentChatsList -> {
                    // submitData suspends while this paging data is current, so it runs in the
                    // view lifecycle's scope, which cancels it when the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        adapter.submitData(uiModel.recentChats)
                    }
                }
            }
        })

        // With PREVENT, the RecyclerView does not restore a saved scroll position on its own.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .distinctUntilChanged { old, new ->
                    old.mediator?.prepend?.endOfPaginationReached.isTrue() ==
                            new.mediator?.prepend?.endOfPaginationReached.isTrue()
                }
                .filter { it.refresh is LoadState.NotLoading }
                .filter {
                    // Scrolls only after a finished refresh that reached the start of the list
                    // while more can still be appended.
                    it.prepend.endOfPaginationReached
                            && !it.append.endOfPaginationReached
                }
                .collect {
                    // Scroll back to the top once the list has loaded from its start.
                    binding.rvRecentChats.scrollToPosition(0)
                }
        }

        // Only refresh loads show the bar; prepend and append loads leave it hidden.
        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                binding.pbRecentChat.show()
            } else {
                binding.pbRecentChat.hide()
            }
        }

        // observe search edittext
        binding.etvSearch.afterTextDebounce(200L) {
            // A cleared query first goes back to the top and refreshes the current list, then
            // still asks the view model for chats.
            if (it.isNullOrEmpty()) {
                binding.rvRecentChats.scrollToPosition(0)
                adapter.refresh()
            }
            viewModel.getRecentChats(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Created with the fragment itself, so it already exists when onViewCreated passes it to the
     * adapter.
     */
    private val clickListener = object : RecentChatAdapter.ClickListener {

        override fun onSendCLicked(recentChat: RecentChat) {
            viewModel.sendButtonClicked(recentChat)
        }
    }

}
