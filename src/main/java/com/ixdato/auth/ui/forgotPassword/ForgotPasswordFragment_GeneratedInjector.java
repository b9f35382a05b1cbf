/*
 * Called from Hilt_ForgotPasswordFragment.inject, which casts the fragment's component to this
 * type.
 */
package com.ixdato.auth.ui.forgotPassword;

/**
 * The Hilt component implements this to inject a ForgotPasswordFragment's fields.
 */
public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
