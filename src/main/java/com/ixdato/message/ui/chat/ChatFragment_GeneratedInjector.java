/*
 * Declares the hook through which the dependency component injects fields into a ChatFragment.
 */
package com.ixdato.message.ui.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
