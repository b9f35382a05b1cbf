/*
 * Binds the invite row of the profile-setting list. It tints the icon background with the
 * setting's bgColor and hands the whole setting to the data-binding layout through its setting
 * variable. create inflates the layout unattached for the RecyclerView.
 */
package com.ixdato.user.ui.profileSetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemProfileSettingInviteBinding
import unnamed.setBackgroundColorFilter

class ProfileSettingInviteViewHolder constructor(
  val binding: ItemProfileSettingInviteBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(userProfileSetting: UserProfileSetting,
      profileSettingListener: ProfileSettingAdapter.ProfileSettingListener) {
    binding.ivSettingIcon.setBackgroundColorFilter(userProfileSetting.bgColor)
    // Setting this variable lets the layout's binding expressions read the other fields of the
    // setting.
    binding.setting = userProfileSetting
  }

  companion object {
    fun create(parent: ViewGroup): ProfileSettingInviteViewHolder =
        ProfileSettingInviteViewHolder(
        ItemProfileSettingInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}
