/*
 * Shows the report-post screen and, when the acknowledge button is tapped, opens the report result
 * dialog through the navigation controller. The binding is assigned in onCreateView and read in
 * onViewCreated, so that lifecycle order must hold.
 */
package com.ixdato.post.ui.reportPost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentReportPostBinding

class ReportPostFragment : Fragment() {
    /**
     * It is lateinit, so any access before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReportPostBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without the container as parent, so the root's layout parameters
        // are not taken from that parent.
        binding = FragmentReportPostBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAcknowledge.setOnClickListener {
            findNavController().navigate(R.id.action_navigate_report_result_dialog)
        }
    }
}
