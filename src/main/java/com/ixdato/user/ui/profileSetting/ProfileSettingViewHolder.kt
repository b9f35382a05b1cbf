/*
 * Binds a regular row in the profile-setting list. It tints the icon background with bgColor,
 * gives the setting to the layout through the data-binding setting variable, and sends taps on the
 * whole row to ProfileSettingListener. create inflates the layout unattached.
 */
package com.ixdato.user.ui.profileSetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemProfileSettingBinding
import unnamed.setBackgroundColorFilter

class ProfileSettingViewHolder constructor(
  val binding: ItemProfileSettingBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(userProfileSetting: UserProfileSetting,
      profileSettingListener: ProfileSettingAdapter.ProfileSettingListener) {
    binding.ivSettingIcon.setBackgroundColorFilter(userProfileSetting.bgColor)
    binding.setting = userProfileSetting
    // The listener is replaced on every bind, so a recycled view reports only the setting most
    // recently bound to it.
    itemView.setOnClickListener {
      profileSettingListener.onProfileClicked(userProfileSetting)
    }
  }

  companion object {
    fun create(parent: ViewGroup): ProfileSettingViewHolder =
        ProfileSettingViewHolder(
        ItemProfileSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}
