/*
 * Shows the messages screen: a two-tab pager of chat categories, a paged row of the user's
 * followers to open chats with, and a count badge on the second tab. Tapping a follower stores it
 * as the view model's selected user and requests a chat id. When that id arrives, the observer
 * navigates to the conversation with the stored user's name and image, then clears the selection.
 * The view model's notification flag is off while this view exists and back on once it is
 * destroyed.
 */
package com.ixdato.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentMessagesBinding
import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowType
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.ui.chat.FavouriteChatAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment() {

    private val messagesViewModel: MessagesViewModel by viewModels()
    /**
     * Assigned in onCreateView, so any access before that point throws.
     */
    lateinit var binding: FragmentMessagesBinding
    var favConversationAdapter : FavouriteChatAdapter ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessagesBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so counts are refetched when returning from a chat.
        messagesViewModel.fetchChatCounts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the updateShowNotification(false) call made in onViewCreated.
        messagesViewModel.updateShowNotification(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnMemberSettings.setOnClickListener {
            findNavController().navigate(
                MessagesFragmentDirections.actionNavigateGroupMemberSettings()
            )
        }

        messagesViewModel.updateShowNotification(false)

        messagesViewModel.chatIdResponse.observe(viewLifecycleOwner) { response ->
            response.getContentIfNotHandledOrReturnNull()?.let {
                findNavController().navigate(
                    NavGraphMainDirections.actionNavigateToMessage(
                        it.chatId ?: "", it.userId,messagesViewModel.selectedUser?.user?.fullName,messagesViewModel.selectedUser?.user?.profileImage
                    )
                )
                // Clearing the selection keeps a later response from reusing this user's name and
                // image.
                messagesViewModel.selectedUser = null
            }
        }

        // Must run before the badge observer, because getTabAt(1) only finds a tab once the
        // mediator has created the tabs; otherwise the safe call skips the badge silently.
        setUpAdapter()
        setupFavouritePeopleAdapter()

        binding.btnCreateGroupChat.setOnClickListener {
            findNavController().navigate(
                MessagesFragmentDirections.actionNavigateCreateGroup()
            )
        }

        // Both branches install the same observer; the else branch waits until the tab layout is
        // attached. A count of 3 shows 3, while null or 0 removes the badge.
        if (ViewCompat.isAttachedToWindow(binding.tabLayoutMessages)) {
            messagesViewModel.approachCount.asLiveData().observe(viewLifecycleOwner) {
                if (it != null && it > 0) {
                    binding.tabLayoutMessages.getTabAt(1)?.orCreateBadge?.number = it
                } else {
                    binding.tabLayoutMessages.getTabAt(1)?.removeBadge()
                }
            }
        } else {
            binding.tabLayoutMessages.doOnAttach {
                messagesViewModel.approachCount.asLiveData().observe(viewLifecycleOwner) {
                    if (it != null && it > 0) {
                        binding.tabLayoutMessages.getTabAt(1)?.orCreateBadge?.number = it
                    } else {
                        binding.tabLayoutMessages.getTabAt(1)?.removeBadge()
                    }
                }
            }
        }
    }

    private fun setupFavouritePeopleAdapter() {
        favConversationAdapter = FavouriteChatAdapter(object : FavouriteChatAdapter.FavouriteChatListener{
            override fun onFavouritePeopleClicked(followData: FollowData) {
                messagesViewModel.selectedUser = followData
                messagesViewModel.getChatId(followData.user.userId,followData.ownerId)
            }
        })
        binding.rvFavConversation.adapter = favConversationAdapter
        // Scroll state is restored only once the adapter has items, since paged data arrives after
        // the view is created.
        favConversationAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Called after the adapter is assigned, so submitted pages have an adapter to go to.
        getLatestMessages()
    }

    private fun getLatestMessages() {
        // Tied to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val data = messagesViewModel.getData(
                FollowType.MY_FOLLOWERS, messagesViewModel.appUser.userId
            )
            // A new PagingData cancels the previous submitData before this one is submitted.
            data.collectLatest {
                favConversationAdapter?.submitData(it)
            }
        }
    }

    private fun setUpAdapter() {
        // Array order fixes tab positions: index 0 is PRIMARY and index 1 is GOT_APPROACH, which
        // is the tab the badge targets.
        val chatCategories = arrayOf(ChatCategory.PRIMARY, ChatCategory.GOT_APPROACH)
        val pagerAdapter = MessagePagerAdapter(this, chatCategories)
        binding.viewPagerMessages.adapter = pagerAdapter

        TabLayoutMediator(
            binding.tabLayoutMessages,
            binding.viewPagerMessages,
            TabLayoutMediator.TabConfigurationStrategy { tab, position: Int ->
                val chatCategory = chatCategories[position]

                when (position) {
                    0 -> tab.text = getChatTitle(chatCategory)
                    1 -> tab.text = getString(R.string.action_approach)
                }

            }).attach()
    }

    private fun getChatTitle(chatCategory: ChatCategory): String {
        // Lowercases the enum name and capitalises its first letter, so PRIMARY becomes "Primary".
        return chatCategory.name.lowercase()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

}
