/*
 * Shows paged FollowData rows in a RecyclerView. Paging supplies the items, FollowDiffCallback
 * compares them, and each FollowUserViewHolder is bound with the shared listener for clicks.
 */
package com.ixdato.follow.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.ixdato.databinding.ItemFollowUserBinding
import com.ixdato.follow.data.FollowData

class FollowUserAdapter(val followListener: FollowListener) :
  PagingDataAdapter<FollowData, FollowUserViewHolder>(FollowDiffCallback()) {

    /**
     * Each row calls this when tapped and passes its own FollowData.
     */
    interface FollowListener {
        fun onUserProfileClicked(followData: FollowData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowUserViewHolder {
        val binding =
            ItemFollowUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowUserViewHolder, position: Int) {
        val item = getItem(position)
        // getItem can return null for a placeholder that has not loaded yet; such rows are left
        // unbound.
        if(item != null)
        holder.bind(item,followListener )
    }
}
