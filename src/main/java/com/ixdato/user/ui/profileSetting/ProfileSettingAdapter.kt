/*
 * Shows a fixed list of profile-setting UI models in a RecyclerView, using four row kinds: header,
 * body, invite and divider. getItemViewType maps each model subtype to a layout resource id.
 * onCreateViewHolder turns that id back into the matching holder, and onBindViewHolder casts the
 * holder by checking the item at the same position. Because of this, the three when blocks must
 * stay in step. The shared ProfileSettingListener is passed into each bind.
 */
package com.ixdato.user.ui.profileSetting

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R

class ProfileSettingAdapter(
  private val userProfileSettings: List<ProfileSettingViewModel.ProfileSettingUiModel>,
  private val profileSettingListener: ProfileSettingListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The else branch catches the divider layout id and any other id, so any unmatched view type
     * gets a divider holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_profile_setting_header -> ProfileSettingHeaderViewHolder.Companion.create(
                parent)
            R.layout.item_profile_setting -> ProfileSettingViewHolder.Companion.create(parent)
            R.layout.item_profile_setting_invite ->
                ProfileSettingInviteViewHolder.Companion.create(parent)
            else -> ProfileSettingDividerViewHolder.Companion.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast depends on getItemViewType having returned this item's layout for the same
        // position; if the mapping drifts, the cast throws ClassCastException. Divider rows only
        // get a cast because they carry no data to bind.
        when (val item = userProfileSettings[position]) {
            is ProfileSettingViewModel.ProfileSettingUiModel.Header ->
                (holder as ProfileSettingHeaderViewHolder).bind(
                    item.username, item.profileImage, item.tag, item.verificationStatus,
                    profileSettingListener)
            is ProfileSettingViewModel.ProfileSettingUiModel.Divider ->
                (holder as ProfileSettingDividerViewHolder)
            is ProfileSettingViewModel.ProfileSettingUiModel.Body ->
                (holder as ProfileSettingViewHolder).bind(
                    item.userProfileSetting, profileSettingListener)
            is ProfileSettingViewModel.ProfileSettingUiModel.BodyInvite ->
                (holder as ProfileSettingInviteViewHolder).bind(
                    item.userProfileSetting, profileSettingListener)
        }
    }

    /**
     * The layout resource id is used as the view type, so each layout must belong to exactly one
     * model subtype.
     */
    override fun getItemViewType(position: Int) = when (userProfileSettings[position]) {
        is ProfileSettingViewModel.ProfileSettingUiModel.Body -> R.layout.item_profile_setting
        is ProfileSettingViewModel.ProfileSettingUiModel.BodyInvite ->
            R.layout.item_profile_setting_invite
        is ProfileSettingViewModel.ProfileSettingUiModel.Header ->
            R.layout.item_profile_setting_header
        is ProfileSettingViewModel.ProfileSettingUiModel.Divider ->
            R.layout.item_profile_setting_divider
        null -> throw UnsupportedOperationException("Unknown view")
    }

    override fun getItemCount(): Int = userProfileSettings.size

  /**
   * Among the holders here, only ProfileSettingViewHolder calls this, from its row click listener.
   */
  interface ProfileSettingListener {
    fun onProfileClicked(profileSetting: UserProfileSetting)
  }
}
