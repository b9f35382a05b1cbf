/*
 * Fills the header row of the profile-setting list. It loads the profile image into the avatar
 * view, passes the username together with the verification status to showVerificationStatus on the
 * name view, and shows the tag as the info text. The companion create function inflates the row
 * layout without attaching it, leaving that step to the RecyclerView.
 */
package com.ixdato.user.ui.profileSetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemProfileSettingHeaderBinding
import com.ixdato.user.data.VerificationStatus
import com.ixdato.util.loadProfileImage
import unnamed.showVerificationStatus

class ProfileSettingHeaderViewHolder constructor(
  val binding: ItemProfileSettingHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(username: String, profileImage: String?, tag: String,
      verificationStatus: VerificationStatus?,
      profileSettingListener: ProfileSettingAdapter.ProfileSettingListener) {
    binding.ivProfileSetting.loadProfileImage(profileImage)
    binding.tvProfileSettingUserName.showVerificationStatus(username, verificationStatus)
    // The tag is set as plain text without any formatting.
    binding.tvProfileSettingUserInfo.text = tag
  }

  companion object {
    fun create(parent: ViewGroup): ProfileSettingHeaderViewHolder =
        ProfileSettingHeaderViewHolder(
        ItemProfileSettingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent,
            false))
  }
}
