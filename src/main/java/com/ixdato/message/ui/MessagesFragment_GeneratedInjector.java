/*
 * Declares the hook through which the dependency component injects fields into a MessagesFragment.
 */
package com.ixdato.message.ui;

public interface MessagesFragment_GeneratedInjector {
  void injectMessagesFragment(MessagesFragment messagesFragment);
}
