/*
 * Declares the hook Dagger uses to inject dependencies into an existing ForwardMsgFragment
 * instance.
 */
package com.ixdato.message.ui.message.options;

public interface ForwardMsgFragment_GeneratedInjector {
  void injectForwardMsgFragment(ForwardMsgFragment forwardMsgFragment);
}
