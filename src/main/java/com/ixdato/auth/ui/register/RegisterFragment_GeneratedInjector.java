/*
 * Declares the one method a component calls to inject a RegisterFragment's members.
 */
package com.ixdato.auth.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
