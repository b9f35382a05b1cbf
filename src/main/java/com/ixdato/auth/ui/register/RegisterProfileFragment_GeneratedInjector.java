/*
 * Declares the one method a component calls to inject a RegisterProfileFragment's members.
 */
package com.ixdato.auth.ui.register;

public interface RegisterProfileFragment_GeneratedInjector {
  void injectRegisterProfileFragment(RegisterProfileFragment registerProfileFragment);
}
