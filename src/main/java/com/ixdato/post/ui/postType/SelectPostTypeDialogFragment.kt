/*
 * Shows a dialog where the user picks one of two post types, and hands the choice back through the
 * callback passed to the constructor. The binding is inflated in onCreateView and its buttons are
 * wired in onViewCreated, so the views exist before any click handler is attached. Each button
 * reports its type and then closes the dialog.
 */
package com.ixdato.post.ui.postType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.ixdato.R
import com.ixdato.databinding.FragmentSelectPostTypeDialogBinding
import com.ixdato.post.data.PostType
import com.ixdato.post.ui.addPost.AddPostViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectPostTypeDialogFragment(var listener: ((PostType) -> Unit)? = null) : Hilt_SelectPostTypeDialogFragment(0.6f, 17) {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws.
     */
    private lateinit var binding: FragmentSelectPostTypeDialogBinding
    private val addPostViewModel: AddPostViewModel by hiltNavGraphViewModels(R.id.nav_graph_home)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, the dialog has no listener to report to, so it closes.
        if (listener == null) dismiss()
    }

    override fun onCreateView( inflater : LayoutInflater, container : ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectPostTypeDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog closes even when no listener is set, because dismiss runs after the
        // null-checked invoke.
        binding.btnTrialPost.setOnClickListener {
            listener?.invoke(PostType.TRIAL)
            dismiss()
        }
        binding.btnInscribePost.setOnClickListener {
            listener?.invoke(PostType.INSCRIBE)
            dismiss()
        }
    }

}
