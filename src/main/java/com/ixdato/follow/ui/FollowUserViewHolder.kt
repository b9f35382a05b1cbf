/*
 * Fills one follow row with the user's name and profile image and turns the whole row into a click
 * target.
 */
package com.ixdato.follow.ui

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemFollowUserBinding
import com.ixdato.follow.data.FollowData
import com.ixdato.util.loadProfileImage

class FollowUserViewHolder(val binding: ItemFollowUserBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        followers: FollowData,
        followListener: FollowUserAdapter.FollowListener
    ) {
        binding.tvUserNameFollow.text = followers.user.fullName
        binding.ivUserProfileFollow.loadProfileImage(followers.user.profileImage)
        // Setting the listener again on each bind replaces any listener from the row's earlier
        // item.
        itemView.setOnClickListener { followListener.onUserProfileClicked(followers) }
    }
}
