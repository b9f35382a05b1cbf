/*
 * Feeds paged User items into discover-people rows. Each row's binding is inflated here, and the
 * item and the shared listener are handed to its view holder. DiscoverDiffCallback decides which
 * rows change between page updates.
 */
package com.ixdato.user.ui.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.ixdato.databinding.ItemDiscoverPeopleBinding
import com.ixdato.user.data.User
import com.ixdato.user.ui.UserListener

class DiscoverUserAdapter(
    private val discoverListener: UserListener
) : PagingDataAdapter<User, DiscoverUserViewHolder>(DiscoverDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverUserViewHolder {
        val binding = ItemDiscoverPeopleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return DiscoverUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscoverUserViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholder rows whose page has not loaded yet, so those
        // holders are left unbound for now.
        item?.let { holder.bind(it, discoverListener) }
    }
}
