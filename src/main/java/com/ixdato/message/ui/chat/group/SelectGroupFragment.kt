/*
 * Lets the user search for members, pick some, and then add them to an existing chat, open a
 * private chat with one person, or go on to name a new group. The picked users live in a view
 * model scoped to the group-message navigation graph. The adapter reports each pick and removal
 * back to it through a listener. Search text goes into the view model, paged results come back
 * into the adapter, and two response flows decide whether to pop back, open a chat or show an
 * error.
 */
package com.ixdato.message.ui.chat.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.NavGraphGroupMessageArgs
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentSelectGroupBinding
import com.ixdato.message.data.ChatType
import com.ixdato.message.data.SearchMember
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class SelectGroupFragment : Hilt_SelectGroupFragment() {

    private lateinit var binding: FragmentSelectGroupBinding
    /**
     * Scoped to nav_graph_group_message, so every destination in that graph shares the same
     * selection while the graph stays on the back stack.
     */
    val groupViewModel: SelectGroupViewModel by hiltNavGraphViewModels(R.id.nav_graph_group_message)

    /**
     * A null chatId means a new conversation is being built; a non-null one means members are
     * being added to that chat, which sets both the title and what the button does.
     */
    val args by navArgs<NavGraphGroupMessageArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSelectGroupBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarCreateGroup.setupWithNavController(findNavController())

        if (args.chatId == null) {
            binding.toolbarCreateGroup.title = "New Group"
        } else {
            binding.toolbarCreateGroup.title = "Add Member"
        }

        val usersListener = object : SelectGroupAdapter.GroupUserListener {
            override fun onUserSelected(user: SearchMember) {
                groupViewModel.addUsers(user)
            }

            override fun onUserRemoved(user: SearchMember) {
                groupViewModel.removeUsers(user)
            }
        }

        val adapter = SelectGroupAdapter(
            groupUserListener = usersListener,
            userIds = groupViewModel.selectedUsers.map { it.id }
        )

        binding.rvCreateGroup.adapter = adapter

        binding.searchUsersSv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    // Two or more characters run a search; one character or empty text passes
                    // null. For example, "a" sends null and "ab" sends "ab". A null newText does
                    // nothing.
                    if (it.length > 1) {
                        groupViewModel.searchUser(query = it)
                    } else {
                        groupViewModel.searchUser(query = null)
                    }
                }

                // Returning false leaves SearchView to its default handling of the text change.
                return false
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops unfinished work on older data when new data arrives. The
            // selected ids are refreshed before each submit, so rows reflect picks made since the
            // adapter was created.
            groupViewModel.users.collectLatest { data ->
                data?.let {
                    adapter.setSelectedMembers(groupViewModel.selectedUsers.map { it.id })
                    adapter.submitData(it)
                }

                // Runs for null emissions too; the spinner shows while the list is empty and is
                // hidden by the observer below once rows are inserted.
                if (adapter.itemCount == 0) {
                    binding.pbSearchUsers.show()
                }
            }

        }

        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.pbSearchUsers.hide()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // The pair's first value is the success flag; on success the screen returns to the
            // chat it was adding members to.
            groupViewModel.chatDetailResponse.collectLatest {
                if (it.first) {
                    hideProgressDialog()
                    findNavController().popBackStack()
                } else {
                    hideProgressDialog()
                    showToast("Error")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // On success, the pair's second value is used as the chat id for the message screen.
            groupViewModel.privateChatResponse.collectLatest {
                hideProgressDialog()

                if (it.first) {
                    findNavController().navigate(
                        NavGraphMainDirections.actionNavigateToMessage(
                            it.second,
                            null,
                            null,
                            null,
                            false,
                            ChatType.PRIVATE
                        )
                    )
                } else {
                    showToast("Error")
                }
            }
        }

        binding.btnCreateGroup.setOnClickListener {
            if (args.chatId != null) {
                showProgressDialog()
                groupViewModel.addUser(args.chatId!!)
            } else {
                // With exactly one user, a private chat opens directly. It passes that user's
                // existing chat id, which may be null, along with their id, name and picture.
                if (groupViewModel.selectedUsers.size == 1) {
                    val user = groupViewModel.selectedUsers.first()
                    findNavController().navigate(
                        NavGraphMainDirections.actionNavigateToMessage(
                            user.chatDetail?.id,
                            user.id,
                            user.name,
                            user.profileImage,
                            false,
                            ChatType.PRIVATE
                        )
                    )
                } else if (groupViewModel.selectedUsers.size > 1) {
                    // With two or more users, the app moves to the group-name screen with an empty
                    // chatId. The chosen users stay in the shared view model.
                    findNavController().navigate(
                        SelectGroupFragmentDirections.actionNavigateSetGroupName(
                            chatId = ""
                        )
                    )
                } else {
                    showToast("Select at least 1 user to start conversation")
                }
            }
        }
    }
}
