/*
 * Declares the method a Hilt component implements to inject a ProfileSettingsFragment.
 */
package com.ixdato.user.ui.profileSetting;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
