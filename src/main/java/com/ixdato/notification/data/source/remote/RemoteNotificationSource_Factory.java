/*
 * Supplies RemoteNotificationSource objects to Dagger by pairing a NotificationService with a
 * CoroutineDispatcher taken from two stored providers. get reads both providers on every call and
 * forwards the results to newInstance. create and the public constructor do the same thing, so
 * either can set up the factory.
 */
package com.ixdato.notification.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteNotificationSource_Factory implements Factory<RemoteNotificationSource> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteNotificationSource_Factory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoteNotificationSource get() {
    // The service provider is read first and then the dispatcher provider; neither value is cached
    // between calls.
    return newInstance(notificationServiceProvider.get(), dispatcherProvider.get());
  }

  public static RemoteNotificationSource_Factory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteNotificationSource_Factory(notificationServiceProvider, dispatcherProvider);
  }

  public static RemoteNotificationSource newInstance(NotificationService notificationService,
      CoroutineDispatcher dispatcher) {
    return new RemoteNotificationSource(notificationService, dispatcher);
  }
}
