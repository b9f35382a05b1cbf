/*
 * Supplies only the dialog's content view, inflated from its binding. BaseDialog receives a center
 * gravity at construction, and no listeners are set here.
 */
package com.ixdato.post.ui.reportPost

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdato.base.BaseDialog
import com.ixdato.databinding.FragmentReportPostResultDialogBinding

/**
 * Thanks the user once a post has been reported; closes like any dialog.
 */
class ReportPostResultDialogFragment : BaseDialog(0.6f, Gravity.CENTER) {
    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReportPostResultDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the dialog's window receives the root as returned.
        binding = FragmentReportPostResultDialogBinding.inflate(inflater)
        return binding.root
    }
}
