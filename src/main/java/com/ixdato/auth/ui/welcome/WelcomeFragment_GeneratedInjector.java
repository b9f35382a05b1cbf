/*
 * Declares the one method a component calls to inject a WelcomeFragment's members.
 */
package com.ixdato.auth.ui.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
