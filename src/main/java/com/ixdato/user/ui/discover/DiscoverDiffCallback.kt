/*
 * Tells list diffing that two rows are the same user when their userId values match. A matched row
 * is redrawn only when equals finds the User objects differ.
 */
package com.ixdato.user.ui.discover

import androidx.recyclerview.widget.DiffUtil
import com.ixdato.user.data.User

class DiscoverDiffCallback : DiffUtil.ItemCallback<User>() {
    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem == newItem
    }
}
