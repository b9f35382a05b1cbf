/*
 * Injects the analytics dependency into a LoginFragment, either through an instance that holds a
 * provider or through the static method given a ready value.
 */
package com.ixdato.auth.ui.login;

import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginFragment's analyticsManager field by direct assignment, so the field cannot be
 * private. The component calls the static inject method.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Asked again on every injectMembers call and never cached here.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoginFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(LoginFragment instance,
      AnalyticsManager analyticsManager) {
    // There is no null check, so any value passed, null included, is stored as is.
    instance.analyticsManager = analyticsManager;
  }
}
