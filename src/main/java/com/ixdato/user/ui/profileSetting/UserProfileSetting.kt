/*
 * Holds the data for one settings row: its setting type, its icon, colour, title and tag
 * resources, and whether it reacts to clicks.
 */
package com.ixdato.user.ui.profileSetting

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixdato.user.ui.profileSetting.ProfileSettingViewModel.SettingType

data class UserProfileSetting(
    val type: SettingType,
    @DrawableRes val icon: Int,
    @ColorRes val bgColor: Int,
    @StringRes val title: Int,
    @StringRes val tag: Int,
    val clickable: Boolean
)
