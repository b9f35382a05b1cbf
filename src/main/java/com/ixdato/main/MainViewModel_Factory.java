/*
 * Builds MainViewModel objects from six providers: the auth, notification and message
 * repositories, the message and hotline socket services, and AppPreferences. get() reads every
 * provider once per call and passes the six values to newInstance, which calls the constructor in
 * the same order. create() wraps the providers in a new factory.
 */
package com.ixdato.main;

import com.ixdato.auth.data.source.AuthRepository;
import com.ixdato.hotline.data.remote.service.HotlineSocketService;
import com.ixdato.message.data.source.MessageRepository;
import com.ixdato.message.data.source.remote.MessageSocketService;
import com.ixdato.notification.data.source.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MessageSocketService> messageSocketServiceProvider;

  private final Provider<HotlineSocketService> hotlineSocketServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Providers are only stored here, and nothing is resolved until get() runs, so building the
   * factory never reads a dependency.
   */
  public MainViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<HotlineSocketService> hotlineSocketServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageSocketServiceProvider = messageSocketServiceProvider;
    this.hotlineSocketServiceProvider = hotlineSocketServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call yields a new MainViewModel. Providers are read left to right, so a provider that
    // throws stops construction before the later ones are read.
    return newInstance(authRepositoryProvider.get(), notificationRepositoryProvider.get(), messageRepositoryProvider.get(), messageSocketServiceProvider.get(), hotlineSocketServiceProvider.get(), appPreferencesProvider.get());
  }

  /**
   * This is the static entry point used when wiring the graph, and it stores the given providers
   * without reading them.
   */
  public static MainViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageSocketService> messageSocketServiceProvider,
      Provider<HotlineSocketService> hotlineSocketServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new MainViewModel_Factory(authRepositoryProvider, notificationRepositoryProvider, messageRepositoryProvider, messageSocketServiceProvider, hotlineSocketServiceProvider, appPreferencesProvider);
  }

  /**
   * Code that already holds all six dependencies can build the view model here without any
   * providers.
   */
  public static MainViewModel newInstance(AuthRepository authRepository,
      NotificationRepository notificationRepository, MessageRepository messageRepository,
      MessageSocketService messageSocketService, HotlineSocketService hotlineSocketService,
      AppPreferences appPreferences) {
    return new MainViewModel(authRepository, notificationRepository, messageRepository, messageSocketService, hotlineSocketService, appPreferences);
  }
}
