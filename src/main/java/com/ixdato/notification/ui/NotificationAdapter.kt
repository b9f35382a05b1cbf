/*
 * Renders notifications from a paged stream in a RecyclerView. Each row is inflated into a
 * NotificationViewHolder, then bound with its item and the one shared click listener.
 */
package com.ixdato.notification.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ixdato.databinding.ItemNotificationBinding
import com.ixdato.notification.data.Notification

/**
 * Paged notification rows; a tap is reported to the listener with the row's notification.
 */
class NotificationAdapter(val notificationListener: NotificationListener) :
    PagingDataAdapter<Notification, NotificationViewHolder>(object : DiffUtil.ItemCallback<Notification>() {
        /**
         * Rows are matched by id, so an edited notification keeps its row and is redrawn in place.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Contents compare with equals; any difference rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
            return oldItem == newItem
        }
    }) {

    interface NotificationListener {
        fun onNotificationClicked(notification: Notification)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding =
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = getItem(position)
        // getItem gives null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        if (item != null)
            holder.bind(item, notificationListener)
    }
}
