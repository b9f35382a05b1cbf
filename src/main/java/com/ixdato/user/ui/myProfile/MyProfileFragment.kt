/*
 * Shows a user's profile screen: it observes the view model's user detail for the id passed in the
 * navigation arguments and fills the header views from each non-null value. Each update also makes
 * sure a child posts fragment for that user sits in the posts container. It creates that fragment
 * only the first time and later just replaces its arguments. The settings and edit buttons each
 * navigate to their own destination.
 */
package com.ixdato.user.ui.myProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdato.NavGraphProfileArgs
import com.ixdato.R
import com.ixdato.databinding.FragmentMyProfileBinding
import com.ixdato.post.ui.postCategory.PostsCategoryFragment
import com.ixdato.user.data.UserDetail
import com.ixdato.util.loadProfileImage
import dagger.hilt.android.AndroidEntryPoint
import unnamed.addChips
import unnamed.hide

@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment() {

    private lateinit var binding: FragmentMyProfileBinding
    private val myProfileViewModel: MyProfileViewModel by viewModels()
    private val args: NavGraphProfileArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyProfileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBtnEditProfile.hide()



        binding.ivBtnProfileOptions.setOnClickListener {
            findNavController()
                .navigate(R.id.action_navigate_profile_settings)
        }

        binding.ivBtnEditProfile.setOnClickListener {
            findNavController()
                .navigate(R.id.action_navigate_update_profile)
        }

        // asLiveData collects the flow only while observed, and observing with viewLifecycleOwner
        // stops updates once the view is destroyed, so binding is not touched after that.
        val detail = myProfileViewModel
            .getUserDetail(args.userId)
            .asLiveData()
        detail.observe(viewLifecycleOwner) {
            // A null emission is skipped, so the values shown earlier stay on screen.
            if (it == null) return@observe
            updateUserUI(it)
        }


    }


    private fun updateUserUI(user: UserDetail) {
        binding.tvMyUserName.text = user.fullName

        // Clearing first keeps chips from piling up when the detail is emitted more than once.
        binding.myInterestChipGroup.removeAllViews()
        user.interest?.forEach {
            binding.myInterestChipGroup.addChips(it)

        }

        setUpPostFragment(user.id)

        binding.tvNoOfMyFollowers.text = user.totalFollowers.toString()
        binding.tvNoOfMyFollowing.text = user.totalFollowing.toString()
        binding.tvMyAddress.text = user.address?.country
        binding.ivMyUserProfile.loadProfileImage(user.profileImage)

        binding.tvNoOfMyPost.text = user.totalPosts.toString()
        binding.tvMyRating.text = user.activityPoint.toString()

        // The bio is shown only when it has at least two characters; a one-letter bio such as "A"
        // hides the description view.
        if (user.bio != null && user.bio!!.length > 1){
            binding.tvMyDescription.text = user.bio
        }else{
            binding.tvMyDescription.hide()
        }

    }

    private fun setUpPostFragment(myId: String) {
        // The same id is passed as both userId and myId, with the list type "PROFILE".
        val frag = bundleOf(
            "userId" to myId,
            "myId" to myId,
            "postListType" to "PROFILE"
        )

        val currentFragment = childFragmentManager.findFragmentById(R.id.fragmentContainerMyPostsCategory)

        // The child manager restores its fragments after recreation, so this check stops a second
        // posts fragment being added.
        if (currentFragment == null) {
            val tabFragment = PostsCategoryFragment()
            tabFragment.arguments = frag

            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerMyPostsCategory, tabFragment)
                .commit()

        } else {

            currentFragment.arguments = frag
        }
    }
}
