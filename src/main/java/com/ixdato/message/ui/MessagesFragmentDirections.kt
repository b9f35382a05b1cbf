/*
 * Builds navigation actions that carry no arguments; each call returns a new
 * ActionOnlyNavDirections holding only the action id, so navigating with it passes an empty
 * argument bundle.
 */
package com.ixdato.message.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.R

/**
 * Not instantiable; the companion functions build NavDirections for the actions that leave the
 * messages hub.
 */
class MessagesFragmentDirections private constructor() {
  companion object {
    fun actionNavigateGroupMemberSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_group_member_settings)

    fun actionNavigateCreateGroup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_create_group)
  }
}
