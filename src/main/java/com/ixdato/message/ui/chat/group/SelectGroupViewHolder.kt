/*
 * Fills one member row with a name and profile image, and turns checkbox toggles into select or
 * remove callbacks.
 */
package com.ixdato.message.ui.chat.group

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemCreateGroupBinding
import com.ixdato.message.data.SearchMember
import com.ixdato.util.loadProfileImage

class SelectGroupViewHolder(val binding : ItemCreateGroupBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(user: SearchMember, groupListener: SelectGroupAdapter.GroupUserListener, userIds: List<String>) {
        binding.tvUserNameGroup.text = user.name
        binding.ivUserProfileGroup.loadProfileImage(user.profileImage)

        // Detaching the listener first keeps the isChecked reset of a recycled row from firing
        // callbacks for its previous member.
        binding.checkBoxSelectUser.setOnCheckedChangeListener(null)
        binding.checkBoxSelectUser.isChecked = user.selected
        // The callback reads the member from the tag, so it reports whichever member was bound
        // last.
        binding.checkBoxSelectUser.tag = user

        binding.checkBoxSelectUser.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked.not()) {
                groupListener.onUserRemoved(buttonView.tag as SearchMember)
            } else {
                groupListener.onUserSelected(buttonView.tag as SearchMember)
            }
        }
    }
}
