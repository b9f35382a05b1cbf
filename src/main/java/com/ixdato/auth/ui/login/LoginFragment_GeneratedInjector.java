/*
 * Hilt_LoginFragment casts its component to this type to inject the fragment.
 */
package com.ixdato.auth.ui.login;

/**
 * The Hilt component implements this to inject a LoginFragment's fields.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
