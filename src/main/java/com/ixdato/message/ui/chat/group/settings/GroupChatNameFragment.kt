/*
 * Lets the user name a new group chat and optionally attach a group image before the chat is
 * created. Member selection, picked media and the typed name live in a SelectGroupViewModel scoped
 * to the group-message navigation graph, so they are still there after a trip to the media picker.
 * The set-name button either calls setChatInfo directly or first uploads the image, and the upload
 * result then calls setChatInfo with the returned URL. The chatDetailResponse flow ends the
 * process by opening the new chat or showing an error toast.
 */
package com.ixdato.message.ui.chat.group.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentGroupChatNameBinding
import com.ixdato.message.data.ChatType
import com.ixdato.message.ui.chat.group.SelectGroupViewModel
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.data.AvailableMedia
import com.ixdato.util.UploadWrapper
import com.ixdato.util.getMultimediaFromUri
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class GroupChatNameFragment : Hilt_GroupChatNameFragment() {

    /**
     * Scoped to the group-message nav graph, so other screens in that graph share this instance
     * and it outlives the trip to the media picker.
     */
    private val groupSettingViewModel by hiltNavGraphViewModels<SelectGroupViewModel>(R.id.nav_graph_group_message)

    private lateinit var binding: FragmentGroupChatNameBinding

    val args by navArgs<GroupChatNameFragmentArgs>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupChatNameBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarCreateGroupName.setupWithNavController(findNavController())

        binding.userProfile.setOnClickListener {
            // Stores the typed name before leaving so the check further down restores it on return
            // instead of the default name.
            groupSettingViewModel.messageRepository.groupName = binding.groupnameEt.text.toString()
            findNavController().navigate(
                    NavGraphMainDirections.actionMainNavigateChooseMultimedia(
                            MultiMediaType.IMAGE, "GROUP"))
        }

        // With fewer than two selected members this yields a shorter list and the avatar setup
        // below is skipped.
        val selectedUsers = groupSettingViewModel.selectedUsers.take(2)

        // Default group name built from the first two selected members
        var groupName = selectedUsers.joinToString(", ") { it.name }.plus("...")
        // For members Ann and Bob the field shows "Ann, Bob..."; with only Ann it shows "Ann...".
        binding.groupnameEt.setText(groupName)

        val participants = selectedUsers.map { it.profileImage }
        // The combined avatar needs two profile images, so it is set up only when at least two
        // exist.
        if (participants.size >= 2) {
            binding.userProfile.setUpGroupProfile(participants[0], participants[1])
        }
        // A picked image replaces the combined avatar; only the first selected media is used, cast
        // to AvailableMedia.
        if (groupSettingViewModel.multimediaRepository.selectedMedias.size > 0) {
            binding.userProfile.setUpPrivateProfileFromUri((groupSettingViewModel.multimediaRepository.selectedMedias[0] as AvailableMedia).contentUri)
        }

        if (groupSettingViewModel.messageRepository.groupName.isNotEmpty()) {
            binding.groupnameEt.setText(groupSettingViewModel.messageRepository.groupName)
        }

        // The pair's first value is a success flag. On success its second value is passed as the
        // first argument to the message-screen navigation, and otherwise it is shown as a toast.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            groupSettingViewModel.chatDetailResponse.collectLatest {
                if (it.first) {
                    hideProgressDialog()
                    findNavController().navigate(NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(
                            it.second, null, null, null, false, ChatType.GROUP))
                } else {
                    hideProgressDialog()
                    showToast(it.second)
                }
            }
        }

        binding.btnSetGroupName.setOnClickListener {
            // This progress dialog is hidden only by the chatDetailResponse collector or by an
            // upload error.
            showProgressDialog()
            groupSettingViewModel.messageRepository.groupName = binding.groupnameEt.text.toString()
            // Without a picked image, the chat is created at once with a null image URL.
            if (groupSettingViewModel.multimediaRepository.selectedMedias.size < 1) {
                groupSettingViewModel.setChatInfo(
                    binding.groupnameEt.text.toString(),
                    null)
            } else {
                // The picked image is converted from its content URI before upload, and the chat
                // is created only after the upload result arrives.
                val image = requireContext().getMultimediaFromUri(
                    (groupSettingViewModel.multimediaRepository.selectedMedias[0] as AvailableMedia).contentUri,
                    MultiMediaType.IMAGE)
                groupSettingViewModel.uploadGroupImage(image)
            }

        }
        groupSettingViewModel.uploadWrapper.observe(viewLifecycleOwner, Observer {
            // A null result from getContentIfNotHandledOrReturnNull is ignored. Progress updates
            // do nothing, so the dialog stays up until success or error.
            it.getContentIfNotHandledOrReturnNull()?.let { uploadWrapper ->
                when (uploadWrapper) {
                    is UploadWrapper.Success -> {
                        // The uploaded URL is both stored as the group image and passed to
                        // setChatInfo together with the current name field text.
                        groupSettingViewModel.setGroupImage(uploadWrapper.value.url!!)
                        groupSettingViewModel.setChatInfo(
                            binding.groupnameEt.text.toString(),
                            uploadWrapper.value.url!!)
                    }
                    is UploadWrapper.Error -> {
                        hideProgressDialog()
                        showToast("Group image upload failed")
                    }
                    is UploadWrapper.Progress -> {

                    }
                }
            }
        })
    }

}
