/*
 * Injects the analytics dependency into a LoginViewModel. LoginViewModel_Factory calls the static
 * method right after construction, and injectMembers does the same with a value taken from a
 * provider.
 */
package com.ixdato.auth.ui.login;

import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginViewModel's analyticsManager field by direct assignment, so the field cannot be
 * private. The component calls the static inject method.
 */
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  /**
   * Queried on each injectMembers call; the instance keeps no value of its own.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoginViewModel_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginViewModel_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(LoginViewModel instance,
      AnalyticsManager analyticsManager) {
    // Overwrites whatever value the field already holds.
    instance.analyticsManager = analyticsManager;
  }
}
