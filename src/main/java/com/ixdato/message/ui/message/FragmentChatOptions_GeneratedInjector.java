/*
 * Declares the hook Dagger uses to inject dependencies into an existing FragmentChatOptions
 * instance.
 */
package com.ixdato.message.ui.message;

public interface FragmentChatOptions_GeneratedInjector {
  void injectFragmentChatOptions(FragmentChatOptions fragmentChatOptions);
}
