/*
 * Declares a single void method that accepts a UserProfileOptionDialogFragment instance.
 */
package com.ixdato.user.ui.userProfile.option;

public interface UserProfileOptionDialogFragment_GeneratedInjector {
  void injectUserProfileOptionDialogFragment(
      UserProfileOptionDialogFragment userProfileOptionDialogFragment);
}
