/*
 * Holds one account settings row: a drawable resource id and a title.
 */
package com.ixdato.user.ui.profileSetting.accountSetting

data class UserAccountSetting(
    val iconId: Int,
    val title: String
)
