/*
 * Fills the analyticsManager field of a WelcomeFragment. The Provider is kept from construction
 * and asked for a value on every injectMembers call, so each injection takes whatever that
 * provider returns at that moment. The static injectAnalyticsManager lets a caller assign an
 * instance it already holds.
 */
package com.ixdato.auth.ui.welcome;

import com.ixdato.util.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WelcomeFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WelcomeFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(WelcomeFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct field write from another class, so the field must not be private and must be
    // reachable from this package.
    instance.analyticsManager = analyticsManager;
  }
}
