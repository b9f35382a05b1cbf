/*
 * Declares the method a Hilt component implements to inject a CompleteProfileFragment.
 */
package com.ixdato.user.ui.myProfile.complete;

public interface CompleteProfileFragment_GeneratedInjector {
  void injectCompleteProfileFragment(CompleteProfileFragment completeProfileFragment);
}
