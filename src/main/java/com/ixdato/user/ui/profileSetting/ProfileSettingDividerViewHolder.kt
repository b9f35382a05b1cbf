/*
 * Creates divider rows for the profile-setting list. The view is inflated with the parent's
 * context and layout params but not attached, because the RecyclerView attaches it itself.
 */
package com.ixdato.user.ui.profileSetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemProfileSettingDividerBinding

class ProfileSettingDividerViewHolder constructor(
  val binding: ItemProfileSettingDividerBinding
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(username: String, profileImage: String,
      profileSettingListener: ProfileSettingAdapter.ProfileSettingListener) {
  }

  companion object {
    /**
     * Passing false for attachToParent keeps inflation from adding the view to the parent
     * directly.
     */
    fun create(parent: ViewGroup): ProfileSettingDividerViewHolder =
        ProfileSettingDividerViewHolder(
        ItemProfileSettingDividerBinding.inflate(LayoutInflater.from(parent.context), parent,
            false))
  }
}
