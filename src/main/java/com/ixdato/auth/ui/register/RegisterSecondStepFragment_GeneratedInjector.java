/*
 * Declares the one method a component calls to inject a RegisterSecondStepFragment's members.
 */
package com.ixdato.auth.ui.register;

public interface RegisterSecondStepFragment_GeneratedInjector {
  void injectRegisterSecondStepFragment(
      RegisterSecondStepFragment registerSecondStepFragment);
}
