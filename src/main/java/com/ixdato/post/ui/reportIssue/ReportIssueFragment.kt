/*
 * Shows five fixed report reasons, read from string resources, in a list. Tapping one sends a
 * report for the post whose id comes from the navigation arguments, then opens the report result
 * dialog. The binding is created in onCreateView and used in onViewCreated, so that order is
 * required.
 */
package com.ixdato.post.ui.reportIssue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentReportIssueBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportIssueFragment : Hilt_ReportIssueFragment() {

    private lateinit var binding: FragmentReportIssueBinding
    val reportIssueViewModel: ReportIssueViewModel by viewModels()
    val args: ReportIssueFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is lateinit, so onViewCreated would throw if this assignment had not run
        // first.
        binding = FragmentReportIssueBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Linking the toolbar to the nav controller gives it up navigation that follows the back
        // stack.
        binding.toolbarIssue.setupWithNavController(findNavController())

        // The order of this list sets the order of the rows on screen.
        val issues = listOf(
            getString(R.string.report_issue_abusive),
            getString(R.string.report_issue_advertiser),
            getString(R.string.report_issue_fake_information),
            getString(R.string.report_issue_no_interest),
            getString(R.string.report_issue_vulgar_content),
        )
        val adapter = ReportIssueAdapter(issues, object : ReportIssueAdapter.IssueListener {
            override fun onIssueClicked(issue: String) {
                // The issue text is passed as both the second and the third argument of
                // reportPost.
                reportIssueViewModel.reportPost(args.postId,issue,issue)
                // The dialog opens right after reportPost is called in the same click handler,
                // with nothing in this code waiting for a result.
                findNavController().navigate(R.id.action_navigate_report_result_dialog)
            }
        })

        binding.rvIssues.adapter = adapter
    }

}
