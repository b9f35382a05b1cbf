/*
 * Declares the hook Dagger uses to inject dependencies into an existing MessageFragment instance.
 */
package com.ixdato.message.ui.message;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
