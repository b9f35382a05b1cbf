/*
 * Lets DiffUtil match FollowData rows by user id and redraw a matched row when equals finds the
 * old and new values different.
 */
package com.ixdato.follow.ui

import androidx.recyclerview.widget.DiffUtil
import com.ixdato.follow.data.FollowData

class FollowDiffCallback : DiffUtil.ItemCallback<FollowData>() {
    override fun areItemsTheSame(oldItem: FollowData, newItem: FollowData): Boolean {
        return oldItem.user.userId == newItem.user.userId
    }

    override fun areContentsTheSame(oldItem: FollowData, newItem: FollowData): Boolean {
        return oldItem == newItem
    }
}
