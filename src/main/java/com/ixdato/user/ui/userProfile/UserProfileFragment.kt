/*
 * Shows a user's profile and lets the signed-in user manage their own picture. The code first
 * works out which user to show from the navigation arguments, then splits on whether that user is
 * the signed-in one (edit button, picture dialog, upload observers) or someone else (follow
 * controls, block and report through a saved-state result). The getUser LiveData fills the header,
 * follow button, chat button, interest chips and options button on every emission, binding the
 * click listeners again each time. All state lives in a ViewModel scoped to nav_graph_profile, so
 * it outlives this view. The picture flow runs from the bottom sheet to onMultimediaSelected, then
 * uploadProfilePicture, the uploadWrapper observer and finally updateProfilePicture.
 */
package com.ixdato.user.ui.userProfile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.base.BaseMultimediaFragment
import com.ixdato.databinding.FragmentUserProfileBinding
import com.ixdato.follow.data.FollowType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.SelectedFile
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.ui.postList.PostsPagerAdapter
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import com.ixdato.util.getMultimediaFromUri
import com.ixdato.util.loadProfileImage
import com.ixdato.util.showToast
import com.ixdato.util.showUploadProgress
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber
import unnamed.addChips
import unnamed.hide
import unnamed.show
import unnamed.showVerificationStatus

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment(), BaseMultimediaFragment.PermissionListener {
    /**
     * Assigned in onCreateView and replaced each time the view is rebuilt; reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUserProfileBinding
    /**
     * Shared by every destination inside nav_graph_profile, so its LiveData and cached state
     * survive a round trip to the follow list or profile editor; that graph must be on the back
     * stack when this is first read.
     */
    private val profileViewModel by hiltNavGraphViewModels<UserProfileViewModel>(R.id.nav_graph_profile)

    companion object {
        private const val CAMERA_PERMISSION_CODE = 100
        private const val STORAGE_PERMISSION_CODE = 101
    }

    /**
     * Holds the last profileImage delivered by getUser; it stays null until the first emission, so
     * a picture dialog opened before loading hides Delete.
     */
    var profileUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserProfileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup back navigation
        binding.toolbarUserProfile.setupWithNavController(findNavController())
        binding.toolbarUserProfile.title = ""

        // Resolves the profile owner. The literal "myId" maps to getMyId() and also drops the back
        // arrow; any other string is used as given; missing arguments or a missing key fall back
        // to getMyId().
        val userId = when {
            // Check if we have arguments
            arguments != null -> {
                when {
                    arguments?.containsKey("userId") == true -> {
                        // The !! throws if the key is present but holds a null value.
                        val navUserId = arguments?.getString("userId")!!
                        if (navUserId == "myId") {
                            // Hide back button
                            binding.toolbarUserProfile.navigationIcon = null
                            // Get actual myId for logic
                            profileViewModel.getMyId()
                        } else {
                            navUserId
                        }
                    }

                    else -> {
                        // Arguments exist but no userId - fallback to current user
                        profileViewModel.getMyId()
                    }
                }
            }

            else -> {
                profileViewModel.getMyId()
            }
        }

        // Also true when a real id equal to the signed-in user's is passed; in that case the back
        // arrow stays, because only the "myId" literal removes it.
        if (userId == profileViewModel.getMyId()) {
            binding.llFollow.hide()
            binding.btnEditProfile.setOnClickListener {
                findNavController().navigate(R.id.action_navigate_update_profile)
            }
            binding.ivUserProfile.setOnClickListener {
                // A new sheet is built on each tap, so the Delete visibility below reflects
                // profileUrl at the moment of the tap.
                val bottomSheetDialog = BottomSheetDialog(requireContext())
                val dialogView = layoutInflater.inflate(
                    R.layout.fragment_update_profile_picture_dialog,
                    null
                )

                val btnChange = dialogView.findViewById<Button>(R.id.btnChange)
                val btnDelete = dialogView.findViewById<Button>(R.id.btnDelete)
                // Delete is offered only when a URL is known and it lacks the "/static/images/"
                // segment; deletion always targets getMyId(), not userId.
                if (profileUrl != null) {
                    if (!profileUrl!!.contains("/static/images/")) {
                        btnDelete.show()
                        btnDelete.setOnClickListener {
                            profileViewModel.deleteProfilePicture(profileViewModel.getMyId())
                            bottomSheetDialog.dismiss()
                        }
                    } else {
                        btnDelete.hide()
                    }
                } else {
                    btnDelete.hide()
                }

                btnChange.setOnClickListener {
                    // Dismissed before the options dialog opens so the two sheets don't stack.
                    bottomSheetDialog.dismiss()
                    showPictureOptionsDialog()
                }

                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setContentView(dialogView)
                bottomSheetDialog.show()
            }
            // Upload observers are registered only on the own-profile branch, so uploads started
            // from another user's profile get no result handling here.
            setUpListeners()
        } else {
            binding.btnEditProfile.hide()
            binding.llFollow.show()
            // The options destination returns its choice through this saved-state key. Only
            // "block" and "report" act; any other value or null is ignored. It is acted on once:
            // cleared, a view rebuilt later (back from the followers list) doesn't act again.
            val savedState = findNavController().currentBackStackEntry?.savedStateHandle
            savedState?.getLiveData<String>("profileOptions")
                ?.observe(viewLifecycleOwner) { result ->
                    result?.let {
                        savedState["profileOptions"] = null
                        when (it) {
                            "block" -> profileViewModel.blockUser(userId)
                            "report" -> profileViewModel.reportUser(userId)
                        }
                    }
                }
            // Each event is handed out once, so a rebuilt view re-observing this LiveData doesn't
            // navigate again; only Success acts and failures pass silently.
            profileViewModel.blockResponse.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    if (it is ResultWrapper.Success)
                        findNavController().navigate(R.id.action_navigate_main_from_block)
                }
            }
            profileViewModel.reportResponse.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandledOrReturnNull()?.let {
                    if (it is ResultWrapper.Success)
                        showToast(it.value.message)
                }
            }
        }
        // Called on every onViewCreated; each emission re-sets every listener, and those listeners
        // capture the latest user object, so clicks always use current data.
        profileViewModel.getUser(userId).observe(viewLifecycleOwner) {
            it?.let {
                profileUrl = it.profileImage
                binding.rlProgress.hide()
                binding.tvUserName.showVerificationStatus(it.fullName, it.verifyStatus)
                binding.ivUserProfile.loadProfileImage(it.profileImage)
                binding.tvUserAddress.text = it.address?.country
                binding.tvNoOfFollowers.text = it.totalFollowers.toString()
                binding.tvNoOfFollowing.text = it.totalFollowing.toString()
                binding.tvNoOfPost.text = it.totalPosts.toString()

                // Three states: no chatDetail shows approach, an approached chat shows approached,
                // and any other existing chat shows message.
                if (it.chatDetail == null) {
                    binding.btnApproachUser.text = getString(R.string.action_approach)
                } else {
                    if (it.chatDetail?.isApproached == true) {
                        binding.btnApproachUser.text = getString(R.string.action_approached)
                    } else {
                        binding.btnApproachUser.text = getString(R.string.action_message)
                    }
                }

                // Without chatDetail the chat screen gets an empty chatId alongside the
                // participant's id, name and picture.
                binding.btnApproachUser.setOnClickListener { _ ->
                    findNavController().navigate(
                        NavGraphMainDirections.actionNavigateToMessage(
                            chatId = it.chatDetail?.id ?: "",
                            participantId = it.id,
                            participantName = it.fullName,
                            participantProfile = it.profileImage
                        )
                    )
                }

                // Both follow-list buttons pass the resolved userId rather than it.id and differ
                // only in FollowType.
                binding.viewFollowers.setOnClickListener { _ ->
                    findNavController().navigate(
                        UserProfileFragmentDirections.actionNavigateFollow(
                            userId,
                            it.fullName,
                            FollowType.USER_FOLLOWERS
                        )
                    )
                }
                binding.viewFollowing.setOnClickListener { _ ->
                    findNavController().navigate(
                        UserProfileFragmentDirections.actionNavigateFollow(
                            userId,
                            it.fullName,
                            FollowType.USER_FOLLOWINGS
                        )
                    )
                }
                // A bio needs at least two characters to be shown; a null, empty or one-character
                // bio hides the view, and nothing here shows it again for this view.
                if (it.bio != null && (it.bio?.length ?: 0) > 1) {
                    binding.tvUserDescription.text = it.bio
                } else {
                    binding.tvUserDescription.hide()
                }
                binding.tvUserRating.text = "${it.activityPoint}"

                // Update follow button for the current following status
                if (it.following == true) {
                    // Unfollowing asks for confirmation first, while following below is a single
                    // tap; both act on the resolved userId.
                    binding.btnFollowUser.text = getString(R.string.following)
                    val userName = it.fullName
                    binding.btnFollowUser.setOnClickListener {
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle("Unfollow $userName?")
                            .setMessage("Are you sure you want to unfollow $userName")
                            .setNegativeButton("Cancel") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("Confirm") { dialog, _ ->
                                dialog.dismiss()
                                profileViewModel.unFollowUser(
                                    userId = userId
                                )
                            }
                            .show()
                    }

                } else {
                    binding.btnFollowUser.text = getString(R.string.action_follow)
                    binding.btnFollowUser.setOnClickListener {
                        profileViewModel.followUser(userId)
                    }
                }

                // The chips are cleared first so repeated emissions of the same user don't append
                // duplicate chips.
                binding.userInterestChipGroup.removeAllViews()
                it.interest?.forEach { interest ->
                    Timber.d("inside mapping interest:${interest}")
                    binding.userInterestChipGroup.addChips(interest)
                }
                binding.ivBtnUserProfileOptions.setOnClickListener { _ ->
                    if (userId == profileViewModel.getMyId()) {
                        findNavController().navigate(R.id.action_navigate_profile_settings)
                    } else {
                        val direction = UserProfileFragmentDirections.actionShowUserProfileOptions(
                            userId = userId,
                            fullName = it.fullName
                        )
                        findNavController().navigate(direction)
                    }
                }
            }

        }
        // Set up the posts pager
        setUpPostCategoryFragment(profileViewModel.getMyId(), userId)

    }

    private fun setUpPostCategoryFragment(myId: String, userId: String) {
        // PROFILE is used only when viewer and owner match, so the pager can tell own posts from
        // another user's.
        val postListType: PostListType =
            if (myId == userId) PostListType.PROFILE else PostListType.OTHERS_PROFILE
        setUpAdapter(userId, postListType, myId)
    }

    private fun setUpAdapter(userId: String, postListType: PostListType, myId: String) {
        // The binding is recreated with each view, so this check stops a second adapter only
        // within one view; any later call on the same view just logs.
        if (binding.userProfileManagement.viewPagerProfile.adapter == null) {
            val categories = arrayOf(
                PostCategory.GENERAL,
                PostCategory.LIFESTYLE,
                PostCategory.TALENT,
                PostCategory.THOUGHTS,
                PostCategory.TRENDS
            )
            // The fragment itself hosts the pages, so the category pages follow this fragment's
            // lifecycle.
            binding.userProfileManagement.viewPagerProfile.adapter = PostsPagerAdapter(
                this,
                categories,
                userId,
                postListType, myId
            )
            TabLayoutMediator(
                binding.userProfileManagement.tabLayoutProfile,
                binding.userProfileManagement.viewPagerProfile
            ) { tab, position ->
                tab.text = categories[position].name.lowercase().replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                }
            }.attach()
        } else {
            Timber.d("inside not null")
        }
    }

    private fun setUpListeners() {
        profileViewModel.uploadWrapper.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { result ->
                if (result is UploadWrapper.Success) {
                    // On success the new image is shown at once and then saved with
                    // updateProfilePicture; a success carrying a null URL only shows a toast, and
                    // non-success states are just logged.
                    val url = result.value.url
                    if (url != null) {
                        binding.ivUserProfile.loadProfileImage(url)
                        profileViewModel.updateProfilePicture(url, profileViewModel.getMyId())
                    } else {
                        showToast("Failed to upload image. Please try again")
                    }
                } else {
                    Timber.d("Other states in upload wrapper")
                }
            }
        }

        // Holds a state rather than an event, so it is cleared before acting; otherwise a rebuilt
        // view would replay the dialog or the deletion. A null value or any other name is ignored.
        profileViewModel.uploadAction.observe(viewLifecycleOwner) { action ->
            when (action?.name) {
                "NEW" -> {
                    profileViewModel.clearUploadAction()
                    showPictureOptionsDialog()
                }

                "DELETE" -> {
                    profileViewModel.clearUploadAction()
                    Timber.d("inside delete action")
                    profileViewModel.deleteProfilePicture(profileViewModel.getMyId())
                }
            }
        }
    }

    override fun onMultimediaSelected(selectedFiles: List<SelectedFile>) {
        // Only the first selection is used, and an empty list throws IndexOutOfBoundsException.
        // The progress shown here gives way to the new image when the uploadWrapper observer in
        // setUpListeners receives a URL.
        val file = selectedFiles[0]
        binding.ivUserProfile.showUploadProgress()
        val type = requireContext().getMultimediaFromUri(Uri.parse(file.uri), MultiMediaType.IMAGE)
        profileViewModel.uploadProfilePicture(type)
    }

    override fun onCameraPermissionGranted() {
    }

    override fun onRecordAudioPermissionGranted() {

    }
}
