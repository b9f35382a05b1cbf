/*
 * Builds NotificationViewModel objects for Dagger from a NotificationRepository and
 * AppPreferences, each read from its own stored provider. get resolves both providers on every
 * call and hands them to newInstance, which calls the constructor. Because nothing is cached here,
 * each get yields a new view model, and any sharing of the repository or preferences comes only
 * from how those providers are bound.
 */
package com.ixdato.notification.ui;

import com.ixdato.notification.data.source.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Repository first, then preferences; the order matches the constructor parameters in
    // newInstance.
    return newInstance(notificationRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider, appPreferencesProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository notificationRepository,
      AppPreferences appPreferences) {
    return new NotificationViewModel(notificationRepository, appPreferences);
  }
}
