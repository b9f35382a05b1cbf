/*
 * Declares the single injection entry point that supplies dependencies to a
 * GroupChatSettingsFragment instance.
 */
package com.ixdato.message.ui.chat.group.settings;

public interface GroupChatSettingsFragment_GeneratedInjector {
  void injectGroupChatSettingsFragment(GroupChatSettingsFragment groupChatSettingsFragment);
}
