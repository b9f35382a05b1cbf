/*
 * Shows one row for each string in issues. Each row is bound with its issue text and the shared
 * listener, so a tap can report which issue was chosen.
 */
package com.ixdato.post.ui.reportIssue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemReportIssueBinding

class ReportIssueAdapter(
  val issues: List<String>,
  val issueListener: IssueListener
) : RecyclerView.Adapter<ReportIssueViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportIssueViewHolder {
        val binding :ItemReportIssueBinding =
            ItemReportIssueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportIssueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportIssueViewHolder, position: Int) {
        // The position indexes issues directly, which stays in bounds because getItemCount returns
        // issues.size.
        holder.bind(issues[position], issueListener)
    }

    override fun getItemCount(): Int {
       return issues.size
    }

    /**
     * A single implementation is shared by every row and receives the text of the tapped issue.
     */
    interface IssueListener {
        fun onIssueClicked(issue: String)
    }
}
