/*
 * Shows and edits one group chat's settings: members, shared media, mute state, the group name and
 * image, and leaving or deleting the group. onViewCreated asks the view model to load members and
 * media for args.chatId, then collects its flows under the view lifecycle and rebuilds the UI on
 * each emission. If the multimedia repository holds a picked media item, it uploads that as the
 * group image and saves its URL; otherwise it loads the chat detail for the profile image. Whether
 * the current user is an admin is read from the members list, and that decides which controls are
 * wired. A progress dialog is shown before each request and hidden by errors, events or
 * chatInfoResponse.
 */
package com.ixdato.message.ui.chat.group.settings

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentGroupChatSettingsBinding
import com.ixdato.message.data.Member
import com.ixdato.message.ui.chat.group.member.MembersAdapter
import com.ixdato.message.ui.chat.media.MediaAdapter
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.data.AvailableMedia
import com.ixdato.util.UploadWrapper
import com.ixdato.util.getMultimediaFromUri
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import unnamed.hide
import unnamed.show
import unnamed.showKeyboard

@AndroidEntryPoint
class GroupChatSettingsFragment : Hilt_GroupChatSettingsFragment() {

    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGroupChatSettingsBinding

    private val chatSettingViewModel: GroupChatSettingViewModel by viewModels()

    /**
     * Supplies chatId for every view model call and navigation, and groupName for the name field.
     */
    val args: GroupChatSettingsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupChatSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarGroupChatSettings.setupWithNavController(findNavController())
        // Both loads start each time the view is created; their results arrive through the members
        // and medias flows collected below.
        chatSettingViewModel.getChatMembers(args.chatId)
        chatSettingViewModel.getMedias(args.chatId)

        when {
            // A non-empty selection means the user came back from the chooser opened by the
            // profile image click. Only the first item is used, and the cast throws
            // ClassCastException if it is not an AvailableMedia.
            chatSettingViewModel.multimediaRepository.selectedMedias.size > 0 -> {
                showProgressDialog()
                // Shows the picked image at once, before the upload finishes.
                binding.ivGroupProfile.setUpPrivateProfileFromUri(
                    (chatSettingViewModel.multimediaRepository.selectedMedias[0] as AvailableMedia).contentUri
                )
                val mediaFile = requireContext().getMultimediaFromUri(
                    (chatSettingViewModel.multimediaRepository.selectedMedias[0] as AvailableMedia).contentUri,
                    MultiMediaType.IMAGE
                )
                // The upload result is reported through uploadWrapper, observed next.
                chatSettingViewModel.uploadGroupImage(mediaFile)
                chatSettingViewModel.uploadWrapper.observe(viewLifecycleOwner) {
                    // A null result matches no branch and is ignored. Progress makes no change
                    // here.
                    when (val result = it.getContentIfNotHandledOrReturnNull()) {
                        is UploadWrapper.Success -> {
                            // url!! throws if the upload result has no URL. setChatInfo gets null
                            // for the name and the URL as the image.
                            chatSettingViewModel.setGroupImage(result.value.url!!)
                            chatSettingViewModel.setChatInfo(
                                args.chatId,
                                null,
                                result.value.url!!
                            )
                        }
                        is UploadWrapper.Progress -> {}
                        is UploadWrapper.Error -> {
                            // On failure the dialog is hidden here, since no chatInfoResponse will
                            // follow.
                            hideProgressDialog()
                            showToast("Group image upload failed")
                        }
                        null -> {}
                    }
                }
            }

            else -> {
                // With no pending selection, the profile image comes from the chat detail; null
                // values are skipped.
                chatSettingViewModel.getChatDetail(args.chatId)
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    chatSettingViewModel.chatDetail.collectLatest {
                        it?.let{
                            binding.ivGroupProfile.setUpProfile(it)
                        }
                    }
                }
            }
        }

        // TYPE_NULL keeps the name field from taking typed input until the edit button switches it
        // to text.
        binding.etGroupName.inputType = InputType.TYPE_NULL

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            chatSettingViewModel.members.collectLatest {
                // A null list means members are still loading, so the progress bar stays visible.
                if (it != null) {
                    binding.pbMembers.hide()
                    binding.tvMembersCount.text = "Members (${it.size})"
                    // singleOrNull returns null when no member or more than one matches. For
                    // example, with members [A admin, B] and myId A, the result is A and admin
                    // controls are set up.
                    val currentUserAdmin =
                        it.singleOrNull { member -> member.id == chatSettingViewModel.myId && member.isAdmin }
                    // The adapter is replaced on every emission; the last argument tells it
                    // whether the viewer is an admin.
                    binding.rvMembers.adapter =
                        MembersAdapter(it.toMutableList(), object : MembersAdapter.MembersListener {
                            override fun onMemberLongClick(member: Member) {
                                showRemovePopup(member)
                            }
                        }, currentUserAdmin != null)

                    // Resets the field to the name from the navigation args on every emission.
                    binding.etGroupName.setText(args.groupName)
                    if (currentUserAdmin != null) {
                        binding.etGroupName.isEnabled = true
                        // The matched admin is the current user, so this shows their own name.
                        binding.tvGroupCreator.text = "Created by: ${currentUserAdmin.name}"
                        // Ids are joined with commas, e.g. members u1 and u2 give "u1,u2", which
                        // the add-members screen receives.
                        setUpAddMembers(it.joinToString(separator = ",") { member -> member.id })
                        setUpDeleteGroup()
                        // The first tap makes the field editable and shows a tick. A later tap
                        // with non-empty text saves the name and restores the locked state. With
                        // empty text nothing happens and the field stays editable.
                        binding.btnEditName.setOnClickListener { _ ->
                            if (binding.etGroupName.inputType == InputType.TYPE_NULL) {
                                binding.etGroupName.inputType = InputType.TYPE_CLASS_TEXT
                                binding.etGroupName.requestFocus()
                                binding.etGroupName.selectAll()
                                binding.etGroupName.showKeyboard()
                                binding.btnEditName.setImageResource(R.drawable.ic_tick)
                            } else if (binding.etGroupName.text.toString().isNotEmpty()) {
                                binding.etGroupName.clearFocus()
                                showProgressDialog()
                                chatSettingViewModel.setChatInfo(
                                    args.chatId,
                                    binding.etGroupName.text.toString(),
                                    null
                                )
                                binding.btnEditName.setImageResource(R.drawable.ic_edit)
                                binding.etGroupName.inputType = InputType.TYPE_NULL
                            }
                        }
                        // Opens the image chooser with "GROUP". When this view is created again,
                        // the selectedMedias branch above uploads the choice.
                        binding.ivGroupProfile.setOnClickListener { _ ->
                            findNavController().navigate(
                                NavGraphMainDirections.actionMainNavigateChooseMultimedia(
                                    MultiMediaType.IMAGE,
                                    "GROUP"
                                )
                            )
                        }
                        // This runs inside the members collector, so each admin emission starts
                        // another collector of chatInfoResponse.
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted{
                            chatSettingViewModel.chatInfoResponse.collectLatest {
                                // A true first component marks a successful update. It hides the
                                // dialog, moves the cursor to the start and sends a done action to
                                // close the keyboard.
                                if(it.first){
                                    hideProgressDialog()
                                    binding.etGroupName.setSelection(0)
                                    binding.etGroupName.onEditorAction(EditorInfo.IME_ACTION_DONE)
                                }
                            }
                        }
                    } else {
                        // Non-admins see the single admin's name; with zero or several admins,
                        // interpolation prints "null".
                        binding.tvGroupCreator.text = "Created by: ${it.singleOrNull { member -> member.isAdmin }?.name}"
                        setUpLeaveGroup()
                        // Non-admins cannot rename the group, so the edit button is hidden.
                        binding.btnEditName.hide()
                    }
                } else {
                    binding.pbMembers.show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            chatSettingViewModel.medias.collectLatest {
                if (it != null) {
                    binding.pbMedias.hide()
                    // An empty list hides the media card entirely instead of showing an empty
                    // grid.
                    if (it.isNotEmpty()) {
                        binding.cvMedias.show()
                        val adapter = MediaAdapter(it, mediaListener)
                        binding.rvChatMedias.adapter = adapter
                    } else {
                        binding.cvMedias.hide()
                    }
                } else {
                    binding.pbMedias.show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted{
            // Any error ends whatever request showed the dialog and shows its message as a toast.
            chatSettingViewModel.errors.collectLatest {
                hideProgressDialog()
                showToast(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            chatSettingViewModel.events.collectLatest {
                hideProgressDialog()
                // Only LEAVE_SUCCESS navigates to the message list; other events just hide the
                // dialog.
                if (it == "LEAVE_SUCCESS"){
                    findNavController().navigate(NavGraphMainDirections.actionNavigateMainToMessages())
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            chatSettingViewModel.muteState.collectLatest {
                // The checked-change listener below is registered before this block runs, so a
                // value that differs from the switch also calls muteGroup.
                binding.switchMuteMessage.isChecked = it
                if(it) binding.tvMuted.show() else binding.tvMuted.hide()
            }
        }
        binding.switchMuteMessage.setOnCheckedChangeListener{ _, isChecked ->
            chatSettingViewModel.muteGroup(args.chatId, isChecked)
        }
    }

    /**
     * Leave and delete share cardLeaveGroup; only the label and the confirm dialog differ.
     */
    private fun setUpLeaveGroup(){
        binding.labelGroupAction.text = "Leave Group"
        binding.cardLeaveGroup.setOnClickListener {
            showLeavePopup()
        }
    }

    /**
     * Used only for admins, who delete the group instead of leaving it.
     */
    private fun setUpDeleteGroup(){
        binding.labelGroupAction.text = "Delete Group"
        binding.cardLeaveGroup.setOnClickListener {
            showDeletePopup()
        }
    }

    /**
     * userIds is the comma-joined id list, passed so the add-members screen knows the current
     * members.
     */
    private fun setUpAddMembers(userIds: String) {
        binding.btnAddMembers.show()
        binding.btnAddMembers.setOnClickListener {
            findNavController().navigate(
                NavGraphMainDirections.actionMainNavigateAddGroupMembers(
                    args.chatId,
                    userIds
                )
            )
        }
    }

    /**
     * Confirming asks the view model to leave and shows progress. Navigation happens only when the
     * LEAVE_SUCCESS event arrives.
     */
    private fun showLeavePopup() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Leave Group?")
            .setMessage("Are you sure you want to leave the group")
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("Confirm") { dialog, _ ->
                dialog.dismiss()
                chatSettingViewModel.leaveGroup(args.chatId)
                showProgressDialog()
            }
            .show()
    }

    /**
     * Reached by long-clicking a member in MembersAdapter; the single id is sent as a one-element
     * list.
     */
    private fun showRemovePopup(member: Member) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Remove user?")
            .setMessage("Are you sure you want to remove ${member.name}?")
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("Confirm") { dialog, _ ->
                dialog.dismiss()
                chatSettingViewModel.removeUser(listOf(member.id), args.chatId)
                showProgressDialog()
            }
            .show()
    }

    /**
     * The outcome arrives through events or errors, and either one hides the progress dialog.
     */
    private fun showDeletePopup() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Delete Group?")
            .setMessage("Are you sure you want to delete this group?")
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("Confirm") { dialog, _ ->
                dialog.dismiss()
                chatSettingViewModel.deleteGroup(args.chatId)
                showProgressDialog()
            }
            .show()
    }

    /**
     * Passes "MESSAGE", the chat id and the tapped position, so the viewer opens at that item.
     */
    private val mediaListener = object : MediaAdapter.MediaListener {
        override fun onMultimediaClicked(position: Int) {
            findNavController().navigate(
                NavGraphMainDirections.actionNavigatePostMultimedias(
                    "MESSAGE",
                    args.chatId,
                    position
                )
            )
        }
    }
}
