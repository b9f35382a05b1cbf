/*
 * Declares the method a Hilt component implements to inject an UpdateProfileFragment.
 */
package com.ixdato.user.ui.myProfile.updateProfile;

public interface UpdateProfileFragment_GeneratedInjector {
  void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment);
}
