/*
 * Shows a followed user's picture and name, and reports taps on the whole row to the favourites
 * listener.
 */
package com.ixdato.message.ui.chat

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemChatFavouriteBinding
import com.ixdato.follow.data.FollowData
import com.ixdato.util.loadProfileImage

class FavouriteChatViewHolder(val binding: ItemChatFavouriteBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        followData: FollowData,
        favouriteChatListener:
        FavouriteChatAdapter.FavouriteChatListener
    ) {
        binding.ivUserProfileFavConversation.loadProfileImage(followData.user.profileImage)
        binding.tvUserNameFavConversation.text = followData.user.fullName
        // Set again on each bind so that the closure refers to this item, not to the one a
        // recycled holder showed before.
        binding.root.setOnClickListener {
            favouriteChatListener.onFavouritePeopleClicked(followData)
        }
    }
}
