/*
 * Shows one blocked user as a list row: create inflates the row layout, and bind fills in the
 * picture, name and country and sends the user's id to the given listener when the unblock button
 * is tapped.
 */
package com.ixdato.user.ui.profileSetting.blockedContacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemBlockContactBinding
import com.ixdato.user.data.BlockUser
import com.ixdato.util.loadProfileImage

class BlockContactViewHolder(
    val binding: ItemBlockContactBinding
) : RecyclerView.ViewHolder(binding.root) {


    companion object {
        /**
         * Inflates with attachToRoot set to false, because the RecyclerView attaches the row to
         * the parent itself.
         */
        fun create(parent: ViewGroup): BlockContactViewHolder {
            return BlockContactViewHolder(
                ItemBlockContactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(blockContact: BlockUser, blockListener: BlockedContactAdapter.BlockListener) {
        binding.ivProfileBlockedUser.loadProfileImage(blockContact.profileImage)
        binding.tvUserNameBlockedUser.text = blockContact.fullName
        binding.tvTagBlockedContact.text = blockContact.country
        binding.btnUnblock.setOnClickListener {
            blockListener.unBlockUser(blockContact.id)
        }
    }
}
