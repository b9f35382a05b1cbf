package com.ixdato.message.ui.chat.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ixdato.databinding.ItemCreateGroupBinding
import com.ixdato.message.data.SearchMember

class SelectGroupAdapter(
    private val groupUserListener: GroupUserListener,
    val userIds: List<String>
) : PagingDataAdapter<SearchMember, SelectGroupViewHolder>(object :
    DiffUtil.ItemCallback<SearchMember>() {
    override fun areItemsTheSame(oldItem: SearchMember, newItem: SearchMember): Boolean {
        // Rows are matched by member id, so a member keeps its row when other fields change.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SearchMember, newItem: SearchMember): Boolean {
        // A change in the selected flag always counts as changed content, so the row rebinds and
        // its checkbox follows.
        return oldItem.selected == newItem.selected && oldItem == newItem
    }
}) {

    // Maintain the list of selected user IDs
    private val userIdsSelected = mutableListOf<String>()

    // Replaces the selection rather than merging into it; an empty list clears it.
    fun setSelectedMembers(list: List<String>) {
        userIdsSelected.clear()
        userIdsSelected.addAll(list)
    }

    // Override method to create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectGroupViewHolder {
        val binding = ItemCreateGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectGroupViewHolder(binding)
    }

    // Override method to bind ViewHolder
    override fun onBindViewHolder(holder: SelectGroupViewHolder, position: Int) {
        // Paging yields null for placeholders not yet loaded; those rows are left unbound.
        val entity: SearchMember = getItem(position) ?: return
        holder.bind(entity, groupUserListener, userIdsSelected)
    }

    // Interface definition to communicate interactions with the user
    interface GroupUserListener {
        fun onUserSelected(user: SearchMember)  // Callback when a user is selected
        fun onUserRemoved(user: SearchMember)   // Callback when a user is removed
    }
}
