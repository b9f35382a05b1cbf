/*
 * Shows the post detail screen: it inflates the data-binding layout, hooks the toolbar up to the
 * navigation controller, and obtains a view model that belongs to the main navigation graph rather
 * than to this fragment.
 */
package com.ixdato.post.ui.postDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentPostDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostDetailFragment: Hilt_PostDetailFragment() {
    private lateinit var binding: FragmentPostDetailBinding
    /**
     * Scoped to nav_graph_main, so every fragment in that graph that asks for it gets the same
     * instance, and it lives as long as that graph's back stack entry.
     */
    private val postDetailViewModel: PostDetailViewModel by hiltNavGraphViewModels(R.id.nav_graph_main)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = binding.lifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView has set binding, so the toolbar's title and up button
        // follow the current navigation destination.
        binding.toolbarPostDetail.setupWithNavController(findNavController())
    }
}
