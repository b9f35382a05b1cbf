/*
 * Builds HomeViewModel for Dagger from an AppPreferences provider. The provider is stored at
 * construction and queried on every get, so each call yields a new view model with the
 * AppPreferences value that the provider returns at that moment.
 */
package com.ixdato.main.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public HomeViewModel_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new HomeViewModel_Factory(appPreferencesProvider);
  }

  /**
   * Builds a HomeViewModel straight from a concrete AppPreferences value, without going through
   * any provider.
   */
  public static HomeViewModel newInstance(AppPreferences appPreferences) {
    return new HomeViewModel(appPreferences);
  }
}
