/*
 * Declares the one method a component calls to inject a RegisterBirthPlaceFragment's members.
 */
package com.ixdato.auth.ui.register;

public interface RegisterBirthPlaceFragment_GeneratedInjector {
  void injectRegisterBirthPlaceFragment(
      RegisterBirthPlaceFragment registerBirthPlaceFragment);
}
