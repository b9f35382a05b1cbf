/*
 * Lists the current user's blocked contacts and lets each one be unblocked. When the view is
 * created, it asks the view model for the blocked users. On success it builds the adapter, whose
 * unblock callback calls the view model. The unblock result removes that user's row and shows the
 * empty-state view when no rows remain. Both observers share the adapter field, so an unblock
 * result changes the list only after a non-empty load has set that field.
 */
package com.ixdato.user.ui.profileSetting.blockedContacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.databinding.FragmentBlockedContactsBinding
import com.ixdato.user.data.BlockUser
import com.ixdato.user.ui.profileSetting.ProfileSettingViewModel
import com.ixdato.util.ResultWrapper
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class BlockedContactsFragment : Hilt_BlockedContactsFragment() {
    private lateinit var binding: FragmentBlockedContactsBinding
    private val profileSettingViewModel: ProfileSettingViewModel by viewModels()

    var blockContactAdapter:BlockedContactAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockedContactsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarSecondary.toolbarSecondary.setupWithNavController(findNavController())
        profileSettingViewModel.getBlockedUsers()
        // This observer is bound to viewLifecycleOwner, so updates stop once the view is
        // destroyed; the progress bar is hidden for every result, including the error ones.
        profileSettingViewModel.blockedUsers.observe(viewLifecycleOwner) {
            binding.pbBloc.hide()
            when (it) {
                is ResultWrapper.Success -> {
                    binding.llNoBlock.hide()
                    if (it.value.blockedUsers.size > 0) {
                        // The adapter works on the response's own list, so deleteUser removes
                        // entries from it directly.
                        blockContactAdapter = BlockedContactAdapter(it.value.blockedUsers as MutableList<BlockUser>, object :BlockedContactAdapter.BlockListener{
                            override fun unBlockUser(userId: String) {
                                profileSettingViewModel.unBlockedUser(userId)
                            }
                        })
                        binding.rvBlockedContacts.apply {
                            adapter = blockContactAdapter
                        }
                    } else {
                        binding.llNoBlock.show()
                    }
                }
                is ResultWrapper.GenericError -> {
                    showToast("generic error")

                }
                is ResultWrapper.NetworkError -> {
                    showToast("Network error")
                }
            }
        }
        profileSettingViewModel.unBlockUserResponse.observe(viewLifecycleOwner){it ->
            val data = it.getContentIfNotHandledOrReturnNull()
            if(data!=null){
                when(data){
                    is ResultWrapper.Success->{
                        // Removes the row by the id returned in the response; when the adapter is
                        // null, nothing is removed.
                        blockContactAdapter?.deleteUser(data.value.blockUser.id)
                        blockContactAdapter?.itemCount!!.let {
                            // With one row left, deleting it brings itemCount to 0, so the
                            // empty-state view is shown.
                            if(it<1){
                                binding.llNoBlock.show()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }


}
