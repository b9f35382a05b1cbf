/*
 * Pages FollowData entries into the favourites list, inflating one ItemChatFavouriteBinding per
 * holder. Each item is passed with the constructor's listener to FavouriteChatViewHolder.bind, and
 * FollowDiffCallback decides which rows change.
 */
package com.ixdato.message.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.ixdato.databinding.ItemChatFavouriteBinding
import com.ixdato.follow.data.FollowData
import com.ixdato.follow.ui.FollowDiffCallback

class FavouriteChatAdapter(private val favouriteChatListener: FavouriteChatListener) :
    PagingDataAdapter<FollowData, FavouriteChatViewHolder>(FollowDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteChatViewHolder {
        val binding =
            ItemChatFavouriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavouriteChatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavouriteChatViewHolder, position: Int) {
        // Placeholders for pages that are not loaded are null and are left unbound.
        getItem(position)?.let { holder.bind(it, favouriteChatListener) }
    }

    /**
     * The host receives the tapped FollowData whole, not just an id.
     */
    interface FavouriteChatListener {
        fun onFavouritePeopleClicked(followData: FollowData)
    }
}
