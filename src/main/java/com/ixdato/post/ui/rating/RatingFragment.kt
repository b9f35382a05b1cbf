/*
 * Shows the ratings of one post for one rating type, with both values read from the arguments
 * written by newInstance. onCreate copies those arguments into fields. onViewCreated asks
 * RatingViewModel for the matching ratings and observes them on the view lifecycle. Each non-null
 * emission installs a new RatingAdapter whose listener navigates to the clicked user's profile.
 */
package com.ixdato.post.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdato.NavGraphMainDirections
import com.ixdato.databinding.FragmentRatingBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class RatingFragment : Hilt_RatingFragment() {

    val ratingViewModel: RatingViewModel by viewModels()

    private var ratingType: Int? = null
    private var postId: String? = null
    private lateinit var binding: FragmentRatingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so ratingType stays null only when there
            // are no arguments at all.
            ratingType = it.getInt(ARG_PARAM_RATING_TYPE)
            postId = it.getString(ARG_PARAM_POST_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRatingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("inside on view created of the rating fragment")
        // Both values must be set by newInstance before the view is created, or the non-null
        // assertions throw.
        ratingViewModel.getRatings(postId!!, ratingType!!).observe(viewLifecycleOwner) {
            it?.let {
                // Each emission replaces the whole adapter rather than updating the existing one.
                binding.rvRatings.adapter = RatingAdapter(it, object : RatingAdapter.RatingListener {
                    override fun onUserProfileClicked(userId: String) {
                        val action = NavGraphMainDirections.actionMainNavigateProfile(userId)
                        findNavController().navigate(action)
                    }
                })
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int, postId: String) =
            RatingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM_RATING_TYPE, position)
                    putString(ARG_PARAM_POST_ID, postId)
                }
            }
    }
}

/**
 * These keys are shared by newInstance and onCreate and must stay identical in both.
 */
private const val ARG_PARAM_RATING_TYPE = "ratingType"
private const val ARG_PARAM_POST_ID = "postId"
