/*
 * Presents three switches deciding who may add the user to group chats, backed by a settings
 * object held in GroupMemberSettingViewModels. Once the view exists, the first non-null initial
 * settings fill the switches, and only after that are listeners attached. Each listener writes its
 * switch into the view model's setting and asks it to save. Save results arrive as pairs on
 * updateSettingEvent, and a false first value shows the second as a toast.
 */
package com.ixdato.message.ui.chat.group.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.databinding.FragmentGroupChatMemberSettingBinding
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class GroupMemberSettingFragment : Hilt_GroupMemberSettingFragment() {
    /**
     * Assigned in onCreateView; since it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentGroupChatMemberSettingBinding
    private val groupMemberViewModel: GroupMemberSettingViewModels by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGroupChatMemberSettingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarGroupMemberSettings.setupWithNavController(findNavController())
        binding.toolbarGroupMemberSettings.title = "Who can add me on Groups?"
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The loaded settings are shown once, before the switches listen: a later echo of a
            // save would otherwise flip them back over a newer change and send that again.
            groupMemberViewModel.initialSettings.filterNotNull().first().let { setting ->
                    if (!setting.everyoneCanInviteInGroupChat) {
                        binding.switchFollowers.isEnabled = true
                        binding.switchFollowings.isEnabled = true
                        // When everyone is not allowed, the stored follower and following flags
                        // show as they are and both switches stay editable.
                        binding.switchEveryOne.isChecked = false
                        binding.switchFollowers.isChecked = setting.followerCanInviteInGroupChat
                        binding.switchFollowings.isChecked = setting.followingCanInviteInGroupChat
                    } else {
                        // When everyone is allowed, the two narrower switches are shown checked
                        // and locked, whatever their stored values.
                        binding.switchFollowers.isEnabled = false
                        binding.switchFollowings.isEnabled = false
                        binding.switchFollowers.isChecked = true
                        binding.switchFollowings.isChecked = true
                        binding.switchEveryOne.isChecked = true
                    }
            }
            setUpButtons()
        }
        lifecycleScope.launchWhenStarted {
            groupMemberViewModel.updateSettingEvent.collectLatest { pair ->
                if (!pair.first) {
                    showToast(pair.second)
                }
            }
        }
    }

    private fun setUpButtons() {
        // While everyone is allowed, a change here only updates the stored flag without saving,
        // because the everyone listener checks both switches and sends a single save itself.
        binding.switchFollowings.setOnCheckedChangeListener { _, isChecked ->
            groupMemberViewModel.setting.followingCanInviteInGroupChat = isChecked
            if (!groupMemberViewModel.setting.everyoneCanInviteInGroupChat) {
                groupMemberViewModel.updateGroupChatMemberSetting()
            }
        }

        binding.switchFollowers.setOnCheckedChangeListener { _, isChecked ->
            groupMemberViewModel.setting.followerCanInviteInGroupChat = isChecked
            if (!groupMemberViewModel.setting.everyoneCanInviteInGroupChat) {
                groupMemberViewModel.updateGroupChatMemberSetting()
            }
        }

        binding.switchEveryOne.setOnCheckedChangeListener { _, isChecked ->
            groupMemberViewModel.setting.everyoneCanInviteInGroupChat = isChecked
            if (isChecked) {
                binding.switchFollowings.isChecked = true
                binding.switchFollowers.isChecked = true
            }
            binding.switchFollowers.isEnabled = isChecked.not()
            binding.switchFollowings.isEnabled = isChecked.not()
            groupMemberViewModel.updateGroupChatMemberSetting()
        }
    }
}
