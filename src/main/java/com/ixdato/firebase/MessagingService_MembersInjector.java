/*
 * Fills MessagingService's two injected fields. injectMembers takes one value from each provider,
 * first AppPreferences and then AuthRepository, and assigns each through its static helper. The
 * providers are fixed at construction, and create is a plain factory method over the constructor.
 */
package com.ixdato.firebase;

import com.ixdato.auth.data.source.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

/**
 * Sets MessagingService's appPreferences and authRepository fields by direct assignment, so
 * neither field can be private. The component calls the static inject methods.
 */
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MessagingService_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MessagingService_MembersInjector(appPreferencesProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Each call takes new values from the providers, so calling injectMembers again replaces both
    // fields.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAppPreferences(MessagingService instance,
      AppPreferences appPreferences) {
    // There is no null check: whatever the provider returned, null included, is stored as it is.
    instance.appPreferences = appPreferences;
  }

  public static void injectAuthRepository(MessagingService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
