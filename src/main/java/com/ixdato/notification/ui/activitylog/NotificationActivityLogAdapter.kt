/*
 * Shows a NotificationActivityLog in a RecyclerView as one header row holding the log's
 * activityLogTimeStamp, followed by one row per notification. getItemViewType marks only position
 * 0 as the header. onCreateViewHolder then inflates the matching binding, and onBindViewHolder
 * branches on the holder's subtype, shifting item positions down by one. The log is fixed at
 * construction and read again on every count and bind.
 */
package com.ixdato.notification.ui.activitylog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemNotificationActivityLogHeaderBinding
import com.ixdato.databinding.ItemNotificationBinding
import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.NotificationActivityLog

class NotificationActivityLogAdapter(private val notificationActivityLog: NotificationActivityLog) :
    RecyclerView.Adapter<NotificationActivityLogAdapter.ViewHolder>() {

    /**
     * Only VIEW_TYPE_HEADER is tested for; any other view type falls through to the notification
     * row layout.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
    }

    /**
     * Being sealed limits holders to HeaderVH and ItemVH, the two cases onBindViewHolder checks
     * for.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class HeaderVH(private val binding: ItemNotificationActivityLogHeaderBinding) :
            ViewHolder(binding.root) {
            fun bind(content: String) {
                binding.tvNotificationActivityLog.text = content
            }
        }

        class ItemVH(private val binding: ItemNotificationBinding) :
            ViewHolder(binding.root) {

            fun bind(notification: Notification) {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates with attachToParent false, because RecyclerView attaches the row view itself.
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding = ItemNotificationActivityLogHeaderBinding.inflate(inflater, parent, false)
            ViewHolder.HeaderVH(binding)
        } else {
            val binding = ItemNotificationBinding.inflate(inflater, parent, false)
            ViewHolder.ItemVH(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.ItemVH) {
            // The guard keeps position - 1 from being -1. Item holders only arrive for positions
            // of 1 or more, so this check never skips a real notification.
            if (position > 0)
                // The header shifts indices by one: position 1 binds notifications[0], and
                // position size binds the last notification.
                holder.bind(notificationActivityLog.notifications[position - 1])
        } else if (holder is ViewHolder.HeaderVH) {
            holder.bind(notificationActivityLog.activityLogTimeStamp)
        }
    }

    // One extra row for the header at position 0
    override fun getItemCount() = notificationActivityLog.notifications.size + 1

    /**
     * With 3 notifications the count is 4: position 0 is the header and positions 1 to 3 are
     * notification rows.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
}
