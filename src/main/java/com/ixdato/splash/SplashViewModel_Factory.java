/*
 * Builds SplashViewModel instances for Dagger from an AuthRepository provider and an
 * AppPreferences provider. On every call, get() asks both providers for values in constructor
 * order and passes them to newInstance. create() wraps the two providers in a new factory, and
 * newInstance builds a view model directly from dependencies that are already resolved.
 */
package com.ixdato.splash;

import com.ixdato.auth.data.source.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SplashViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are read per call, so each request yields a new view model.
    return newInstance(authRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SplashViewModel_Factory(authRepositoryProvider, appPreferencesProvider);
  }

  public static SplashViewModel newInstance(AuthRepository authRepository,
      AppPreferences appPreferences) {
    return new SplashViewModel(authRepository, appPreferences);
  }
}
