/*
 * Shows one issue description in a list row and passes that same text to the adapter's listener
 * when the row is tapped.
 */
package com.ixdato.post.ui.reportIssue

import androidx.recyclerview.widget.RecyclerView

import com.ixdato.databinding.ItemReportIssueBinding

class ReportIssueViewHolder(val binding: ItemReportIssueBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(
        description: String,
        issueListener: ReportIssueAdapter.IssueListener
    ) {
        binding.tvIssue.text = description
        // Each bind replaces the listener, so a recycled row reports its current description.
        itemView.setOnClickListener {
            issueListener.onIssueClicked(description)
        }
    }
}
