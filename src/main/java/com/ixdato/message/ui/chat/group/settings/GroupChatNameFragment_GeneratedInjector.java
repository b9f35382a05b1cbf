/*
 * Declares the single injection entry point that supplies dependencies to a GroupChatNameFragment
 * instance.
 */
package com.ixdato.message.ui.chat.group.settings;

public interface GroupChatNameFragment_GeneratedInjector {
  void injectGroupChatNameFragment(GroupChatNameFragment groupChatNameFragment);
}
