/*
 * Supplies LocalNotificationSource objects to Dagger by pairing a NotificationDao with a
 * CoroutineDispatcher, both read from stored providers on each get call. newInstance is the one
 * place the constructor is called, so a change to its parameters touches only that method and get.
 */
package com.ixdato.notification.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalNotificationSource_Factory implements Factory<LocalNotificationSource> {
  private final Provider<NotificationDao> notificationDaoProvider;

  /**
   * The dispatcher given to the source comes from whatever binding backs this provider; this class
   * does not pick one.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocalNotificationSource_Factory(Provider<NotificationDao> notificationDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocalNotificationSource get() {
    return newInstance(notificationDaoProvider.get(), dispatcherProvider.get());
  }

  public static LocalNotificationSource_Factory create(
      Provider<NotificationDao> notificationDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocalNotificationSource_Factory(notificationDaoProvider, dispatcherProvider);
  }

  public static LocalNotificationSource newInstance(NotificationDao notificationDao,
      CoroutineDispatcher dispatcher) {
    return new LocalNotificationSource(notificationDao, dispatcher);
  }
}
