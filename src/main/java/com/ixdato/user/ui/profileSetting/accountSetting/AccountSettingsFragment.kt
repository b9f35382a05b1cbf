/*
 * Builds the account settings screen. It inflates its layout, then in onViewCreated makes five
 * icon-and-title rows from drawable and string resources and hands them to AccountSettingAdapter.
 */
package com.ixdato.user.ui.profileSetting.accountSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixdato.R
import com.ixdato.databinding.FragmentAccountSettingsBinding

class AccountSettingsFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAccountSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of this list is the order the rows appear, since the adapter binds by
        // position. Titles come from getString, which needs the fragment to be attached, as it is
        // by onViewCreated.
        val list = listOf(
            UserAccountSetting(
                R.drawable.ic_account_detail,
                getString(R.string.account_setting_detail)
            ),
            UserAccountSetting(
                R.drawable.ic_account_privacy,
                getString(R.string.account_setting_privacy)
            ),
            UserAccountSetting(
                R.drawable.ic_account_security,
                getString(R.string.account_setting_security)
            ),
            UserAccountSetting(
                R.drawable.ic_account_number,
                getString(R.string.account_setting_number)
            ),
            UserAccountSetting(
                R.drawable.ic_account_delete,
                getString(R.string.account_setting_delete)
            )
        )

        // The adapter keeps this list and reads from it on every bind.
        binding.rvAccountSettings.adapter = AccountSettingAdapter(list)
    }
}
