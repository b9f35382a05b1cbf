/*
 * Shows one introduction page. The "position" argument from the pager adapter picks the button
 * label, image and caption, and decides whether groupIntro is shown. On either page the extra
 * button opens registration.
 */
package com.ixdato.auth.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentIntroductionBinding
import unnamed.invisible
import unnamed.show

class IntroductionFragment : Fragment() {
    private lateinit var binding: FragmentIntroductionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set here, before onViewCreated reads it. It is inflated without the
        // container, so the root's layout params come from the pager.
        binding = FragmentIntroductionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a position other than 0 or 1 matches no branch, so the layout's
        // own defaults stay on screen.
        when(arguments?.getInt("position")) {
            0 -> {
                with(binding) {
                    btnExtra.text = getString(R.string.action_skip)
                    ivIntroductionImage.setImageResource(R.drawable.bg_introduction_page_1)
                    tvIntroduction.text = getString(R.string.introduction_tag_1)
                    groupIntro.show()
                }
            }

            1 -> {
                with(binding) {
                    btnExtra.text = getString(R.string.action_signup)
                    ivIntroductionImage.setImageResource(R.drawable.bg_introduction_page_2)
                    tvIntroduction.text = getString(R.string.introduction_tag_2)
                    // Page 1 calls invisible on groupIntro instead of show, so those views are not
                    // visible on the second page.
                    groupIntro.invisible()
                }
            }
        }

        // The action is the same on both pages, whether the label reads skip or sign up.
        binding.btnExtra.setOnClickListener {
            findNavController().navigate(R.id.action_navigate_register_from_introduction)
        }
    }

    private fun changeStatusBarColor(colorRes: Int) {
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }
}
