/*
 * Fills the analyticsManager field of a RegisterFragment. The Provider is stored at construction
 * and asked for a value on every injectMembers call, so each injection gets whatever instance that
 * provider returns at that moment. The static injectAnalyticsManager lets a caller that already
 * holds an AnalyticsManager assign it without going through a provider.
 */
package com.ixdato.auth.ui.register;

import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegisterFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegisterFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RegisterFragment instance,
      AnalyticsManager analyticsManager) {
    // A plain field write from another class, so the field must not be private and must be
    // reachable from this package.
    instance.analyticsManager = analyticsManager;
  }
}
