/*
 * Shows the multimedia of one parent, identified by parentId and parentType from the navigation
 * args, in a swipeable ViewPager2 that opens on the page at args.position. When the view model's
 * LiveData emits a non-null list, the observer builds the adapter and attaches it to the pager and
 * page indicator. The download and share buttons act on the item of the currently visible page.
 * The lifecycle callbacks pass pause, resume and destroy on to the adapter. The adapter exists
 * only after the first emission, so every use of it first checks that it has been initialized.
 */
package com.ixdato.multimedia.ui.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.ixdato.databinding.FragmentMultimediasBinding
import com.ixdato.download.DownloadUtils
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.ui.postDetail.PostMultimediaAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultimediasFragment : Hilt_MultimediasFragment() {
    lateinit var binding: FragmentMultimediasBinding

    private lateinit var adapter: PostMultimediaAdapter

    val multimediaViewModel: MultimediasViewModel by viewModels()

    val args: MultimediasFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultimediasBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnExitMultimedias.setOnClickListener {
            findNavController().popBackStack()
        }

        // The call returns a nullable LiveData, so when it returns null nothing is observed and
        // the adapter is never created. Each non-null emission builds a new adapter over the new
        // list.
        multimediaViewModel.getMultimedias(args.parentId, args.parentType)?.observe(viewLifecycleOwner) { multimedias ->
            if (multimedias != null) {
                adapter = PostMultimediaAdapter(multimedias)

                binding.viewPagerMultimedia.apply {
                    // Inside apply, a bare adapter would mean the pager's own property, so the
                    // fragment's field is named with a qualifier; the same holds on the focus call
                    // below.
                    adapter = this@MultimediasFragment.adapter
                    setCurrentItem(args.position)
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Tells the adapter which page the user is now on.
                            this@MultimediasFragment.adapter.setItemInFocus(position)
                        }
                    })

                    // The indicator is bound only when there is more than one page, so a single
                    // item is shown without dots.
                    if (multimedias.size > 1) {
                        binding.postIndicator.setViewPager(this)
                    }
                }
            }
        }

        binding.btnDownloadMultimedias.setOnClickListener {
            // A tap that comes before any list has arrived is ignored.
            if (!::adapter.isInitialized) return@setOnClickListener
            val multimediaTargeted = adapter.getItem(binding.viewPagerMultimedia.currentItem)
            // An item with a null url is skipped without any feedback to the user.
            multimediaTargeted.url?.also {
                DownloadUtils().beginDownload(requireContext().applicationContext, it)
            }
        }

        binding.btnShareMultimedias.setOnClickListener {
            if (!::adapter.isInitialized) return@setOnClickListener
            val multimediaTargeted = adapter.getItem(binding.viewPagerMultimedia.currentItem)
            multimediaTargeted.url?.also { multimediaUrl ->
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, Uri.parse(multimediaUrl))
                    type = when (multimediaTargeted.multiMediaType) {
                        MultiMediaType.IMAGE -> {
                            "image/*"
                        }

                        MultiMediaType.VIDEO -> {
                            "video/*"
                        }

                        else -> {
                            ""
                        }
                    }

                    // The chooser is shown with a null title.
                    startActivity(Intent.createChooser(this, null))
                }
            }
        }
    }

    /**
     * This check matters when the view was destroyed before any list arrived, because the adapter
     * was never assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::adapter.isInitialized) {
            adapter.onDestroyed()
        }
    }

    /**
     * The adapter is paused when the fragment leaves the foreground and resumed in onResume below.
     */
    override fun onPause() {
        super.onPause()
        if (::adapter.isInitialized) {
            adapter.onPaused()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::adapter.isInitialized) {
            adapter.onResumed()
        }
    }
}
