/*
 * Declares one method that takes a UserProfileFragment for member injection.
 */
package com.ixdato.user.ui.userProfile;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
