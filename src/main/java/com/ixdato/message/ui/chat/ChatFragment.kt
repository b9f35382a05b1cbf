/*
 * Shows the paged list of conversations and lets the user open a conversation or act on one. A
 * `ChatAdapter` is built with `conversationListener`. The adapter receives `PagingData` from the
 * `ChatsList` state of `chatViewModel.chatUiModel`. The adapter's load states drive the progress
 * bar, the empty view and the swipe-refresh indicator. Clicks and dialog options only forward chat
 * ids to `ChatViewModel`, and the ViewModel's `showMsg` messages appear as toasts. `binding` is
 * set in `onCreateView` and `adapter` early in `onViewCreated`, and every later step depends on
 * both.
 */
package com.ixdato.message.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.NavGraphMainDirections
import com.ixdato.databinding.FragmentChatBinding
import com.ixdato.message.data.Chat
import com.ixdato.message.ui.chat.option.ChatOptionDialogFragment
import com.ixdato.util.isTrue
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    private val chatViewModel: ChatViewModel by viewModels()

    private lateinit var binding: FragmentChatBinding

    private lateinit var adapter: ChatAdapter

    /**
     * A click clears the chat's unread count before navigating, so the count is reset even though
     * this screen is left.
     */
    private val conversationListener = object : ChatAdapter.ConversationListener {
        override fun onConversationCLicked(chat: Chat, participantId: String) {
            chatViewModel.resetUnreadMessageCount(chat.id)
            findNavController().navigate(
                NavGraphMainDirections.actionNavigateToMessage(
                    chat.id, participantId, null, null, false, chat.chatType
                )
            )
        }

        override fun onConversationLongClicked(chat: Chat) {
            // The dialog captures the long-pressed chat, and each option forwards only its id to
            // the ViewModel.
            ChatOptionDialogFragment(chat, object : ChatOptionDialogFragment.ChatOptionListener {
                override fun onDeleteClicked() {
                    chatViewModel.deleteChat(chat.id)
                }

                override fun onMuteClicked() {
                    // Passes the inverse of the current flag, so a chat with `mute` false is sent
                    // `muteChat(id, true)`.
                    chatViewModel.muteChat(chat.id, !chat.mute)
                }

                override fun onLeaveGroupClicked() {
                    chatViewModel.leaveGroup(chat.id)
                }

            }).show(childFragmentManager, ChatOptionDialogFragment::class.simpleName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and `binding` is lateinit, so any use of it before this line
        // throws.
        binding = FragmentChatBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before `setupChatAdapterObserver`, which registers its listeners
        // on it.
        adapter = ChatAdapter(conversationListener)
        binding.rvConversation.itemAnimator = null
        binding.rvConversation.adapter = adapter
        setupChatAdapterObserver()
        binding.srlConversation.setOnRefreshListener {
            // Reloads the paged data; the load-state listener later clears `isRefreshing` once the
            // refresh stops loading.
            adapter.refresh()
        }

        // Only the `ChatsList` state is handled. `submitData` suspends, so it runs in the view
        // lifecycle scope and is cancelled with the view.
        chatViewModel.chatUiModel.observe(viewLifecycleOwner) { chatUiModel ->
            when (chatUiModel) {
                is ChatViewModel.ChatUiModel.ChatsList -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        adapter.submitData(chatUiModel.chats)
                    }
                }
                else -> {
                }
            }
        }

        // `PREVENT` stops the RecyclerView from restoring a saved scroll position onto the
        // adapter.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT

        viewLifecycleOwner.lifecycleScope.launch {
            // Emits at most once per change of the mediator's prepend flag. For example, if that
            // flag turns true while refresh is `NotLoading`, prepend has ended and append has not,
            // the list jumps to the first row.
            adapter.loadStateFlow
                // Only pass on changes of the mediator's prepend end-of-pagination flag
                .distinctUntilChanged { old, new -> old.mediator?.prepend?.endOfPaginationReached.isTrue() == new.mediator?.prepend?.endOfPaginationReached.isTrue() }
                // Only react once refresh is done and prepend, but not append, has reached the end of pagination
                .filter { it.refresh is LoadState.NotLoading && it.prepend.endOfPaginationReached && !it.append.endOfPaginationReached }
                .collect {
                    binding.rvConversation.scrollToPosition(0)
                }
        }

        // Collection is suspended while the view is below STARTED, so no toast is shown while the
        // screen is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            chatViewModel.showMsg.collectLatest {
                showToast(it)
            }
        }
    }

    /**
     * Only calls `super`; it adds no behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

    private fun setupChatAdapterObserver() {
        adapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh is LoadState.Loading) {
                if (binding.srlConversation.isRefreshing) {
                    binding.pbChat.hide()
                } else {
                    binding.pbChat.show()
                }
            } else {
                // Reached for both `NotLoading` and `Error` refresh states, so a failed load also
                // stops every loading indicator.
                binding.pbChat.hide()
                binding.llNoChat.hide()
                binding.srlConversation.isRefreshing = false
                // If we have no data and the list has loaded with no errors, show the
                // "no data" view.
                if (adapter.itemCount < 1 && loadStates.refresh is LoadState.NotLoading) {
                    binding.llNoChat.show()
                }
            }
        }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                val layoutManager = binding.rvConversation.layoutManager as LinearLayoutManager
                // New rows are followed only when the list was already at its top; a user scrolled
                // further down keeps their position.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    binding.rvConversation.scrollToPosition(0)
                }
            }
        })
    }
}
