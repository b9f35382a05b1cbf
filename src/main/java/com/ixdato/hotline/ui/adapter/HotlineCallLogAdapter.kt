/*
 * Shows paged hotline call log entries as list rows, each with the peer's name, the call length,
 * the time since the call and a profile picture. The paging diff callback treats entries with the
 * same channelId as one item and rebinds when they are not equal. Each view holder keeps
 * references to its row's views, and onBindViewHolder fills them from the item at the given
 * position.
 */
package com.ixdato.hotline.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.HotlineCallLogRowBinding
import com.ixdato.hotline.data.local.db.model.HotlineCallLog
import com.ixdato.util.getRelativeTime
import com.ixdato.util.loadProfileImage

class HotlineCallLogAdapter :
    PagingDataAdapter<HotlineCallLog, HotlineCallLogAdapter.CallLogViewHolder>(
        object : DiffUtil.ItemCallback<HotlineCallLog>() {
            override fun areItemsTheSame(
                oldItem: HotlineCallLog,
                newItem: HotlineCallLog
            ): Boolean {
                // Identity is by channelId alone, so two logs sharing a channel count as one item
                // that moved or changed.
                return oldItem.channelId == newItem.channelId
            }

            override fun areContentsTheSame(
                oldItem: HotlineCallLog,
                newItem: HotlineCallLog
            ): Boolean {
                // Relies on HotlineCallLog's equals, so any difference it detects triggers a
                // rebind.
                return oldItem == newItem
            }
        }
    ) {
    // Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
    // each holder keeps its own view references.
    private lateinit var binding: HotlineCallLogRowBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogViewHolder {
        binding = HotlineCallLogRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CallLogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CallLogViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and such a row is left as
        // it was.
        getItem(position)?.let {
            holder.user.text = it.peerInfo.fullName
            holder.duration.text = getDurationText(it.duration.toLong())
            holder.elapsed.text = it.date.getRelativeTime()

            holder.profile.loadProfileImage(it.peerInfo.profileImage)
        }
    }

    // Formats a duration in seconds as "mm:ss mins"
    private fun getDurationText(duration: Long): String {
        // Example: 3725 seconds gives 5 seconds and (3725 / 60) % 60 = 2 minutes, so "02:05 mins";
        // whole hours are dropped.
        var seconds = duration % 60
        val minutes = (duration / 60) % 60
        return String.format("%02d:%02d mins", minutes, seconds)
    }

    class CallLogViewHolder(binding: HotlineCallLogRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val profile: ImageView = binding.profile
        val elapsed: TextView = binding.elapsed
        val duration: TextView = binding.duration
        val user: TextView = binding.user
    }
}
