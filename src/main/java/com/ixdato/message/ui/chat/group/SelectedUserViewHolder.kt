/*
 * Wraps an inflated selected-user item as a RecyclerView row; the binding is used only for its
 * root view.
 */
package com.ixdato.message.ui.chat.group

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemSelectedUserBinding
import com.ixdato.follow.data.FollowData

class SelectedUserViewHolder(binding : ItemSelectedUserBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(user: FollowData){

    }
}
