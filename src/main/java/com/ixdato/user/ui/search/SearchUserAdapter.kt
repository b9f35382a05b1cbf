/*
 * Shows a fixed list of users in search results, reusing the discover-people row layout and view
 * holder. Follow changes are applied by updateFollowStatus, which changes the matching user's
 * state in place and redraws only that one row.
 */
package com.ixdato.user.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemDiscoverPeopleBinding
import com.ixdato.user.data.User
import com.ixdato.user.ui.UserListener
import com.ixdato.user.ui.discover.DiscoverUserViewHolder

class SearchUserAdapter(
    val users: List<User>,
    private val userListener: UserListener
): RecyclerView.Adapter<DiscoverUserViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverUserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDiscoverPeopleBinding.inflate(inflater, parent, false)
        return DiscoverUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscoverUserViewHolder, position: Int) {
        holder.bind(users[position], userListener)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    /**
     * If no user has this id nothing changes; otherwise the first match is updated and only its
     * row is rebound.
     */
    fun updateFollowStatus(userId: String, follow: Boolean) {
        val user = users.find {
            it.userId == userId
        }
        user?.let { user ->
            val index = users.indexOf(user)
            if (index >= 0) {
                users[index].following = follow
                notifyItemChanged(index)
            }
        }
    }

}
