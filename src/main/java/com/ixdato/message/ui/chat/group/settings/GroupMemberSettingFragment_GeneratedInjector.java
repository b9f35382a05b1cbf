/*
 * Declares the single injection entry point that supplies dependencies to a
 * GroupMemberSettingFragment instance.
 */
package com.ixdato.message.ui.chat.group.settings;

public interface GroupMemberSettingFragment_GeneratedInjector {
  void injectGroupMemberSettingFragment(GroupMemberSettingFragment groupMemberSettingFragment);
}
