/*
 * Shows a fixed list of UserAccountSetting rows in a RecyclerView. It inflates one
 * ItemAccountSettingBinding per holder and hands each row's item to AccountSettingViewHolder.bind.
 */
package com.ixdato.user.ui.profileSetting.accountSetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemAccountSettingBinding

class AccountSettingAdapter(
    private val accountSettings: List<UserAccountSetting>
) : RecyclerView.Adapter<AccountSettingViewHolder>() {

    /**
     * attachToParent is false because RecyclerView adds the row view itself; the parent is passed
     * only for layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountSettingViewHolder {
        return AccountSettingViewHolder(
            ItemAccountSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AccountSettingViewHolder, position: Int) {
        holder.bind(accountSettings[position])
    }

    override fun getItemCount(): Int = accountSettings.size
}
