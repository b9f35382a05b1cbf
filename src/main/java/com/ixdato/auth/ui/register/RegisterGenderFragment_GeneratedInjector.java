/*
 * Declares the one method a component calls to inject a RegisterGenderFragment's members.
 */
package com.ixdato.auth.ui.register;

public interface RegisterGenderFragment_GeneratedInjector {
  void injectRegisterGenderFragment(RegisterGenderFragment registerGenderFragment);
}
