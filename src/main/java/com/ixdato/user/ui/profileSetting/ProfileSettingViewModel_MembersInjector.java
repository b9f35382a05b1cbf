/*
 * Fills the field-injected AnalyticsManager of a ProfileSettingViewModel. injectMembers takes one
 * value from the stored provider and passes it to the static injectAnalyticsManager.
 * ProfileSettingViewModel_Factory also calls that static method right after construction.
 */
package com.ixdato.user.ui.profileSetting;

import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingViewModel_MembersInjector implements MembersInjector<ProfileSettingViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProfileSettingViewModel_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ProfileSettingViewModel> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileSettingViewModel_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ProfileSettingViewModel instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ProfileSettingViewModel instance,
      AnalyticsManager analyticsManager) {
    // Static, so the factory can use it without creating an injector object. The target field must
    // be visible within the package.
    instance.analyticsManager = analyticsManager;
  }
}
