/*
 * Declares the method a Hilt component implements to inject a MyProfileFragment.
 */
package com.ixdato.user.ui.myProfile;

public interface MyProfileFragment_GeneratedInjector {
  void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
