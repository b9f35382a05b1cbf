/*
 * Holds one inflated account-setting row, and bind hands the item to the layout's data-binding
 * setting variable.
 */
package com.ixdato.user.ui.profileSetting.accountSetting

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemAccountSettingBinding

class AccountSettingViewHolder(
    val binding: ItemAccountSettingBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: UserAccountSetting) {
        binding.setting = item
    }
}
