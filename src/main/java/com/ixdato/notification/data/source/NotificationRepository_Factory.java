/*
 * Builds NotificationRepository objects for Dagger from a local and a remote notification source,
 * each taken from its own stored provider. The providers are kept at construction and read only
 * inside get, so every get call asks both of them again. Whether the sources are fresh or shared
 * depends on how those providers are bound. The static newInstance lets a caller build a
 * repository straight from sources it already holds, with no providers involved.
 */
package com.ixdato.notification.data.source;

import com.ixdato.notification.data.source.local.LocalNotificationSource;
import com.ixdato.notification.data.source.remote.RemoteNotificationSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<LocalNotificationSource> localNotificationSourceProvider;

  private final Provider<RemoteNotificationSource> remoteNotificationSourceProvider;

  public NotificationRepository_Factory(
      Provider<LocalNotificationSource> localNotificationSourceProvider,
      Provider<RemoteNotificationSource> remoteNotificationSourceProvider) {
    this.localNotificationSourceProvider = localNotificationSourceProvider;
    this.remoteNotificationSourceProvider = remoteNotificationSourceProvider;
  }

  @Override
  public NotificationRepository get() {
    // The local source is resolved before the remote one, and nothing is cached, so repeated calls
    // can yield different repository instances.
    return newInstance(localNotificationSourceProvider.get(), remoteNotificationSourceProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<LocalNotificationSource> localNotificationSourceProvider,
      Provider<RemoteNotificationSource> remoteNotificationSourceProvider) {
    return new NotificationRepository_Factory(localNotificationSourceProvider, remoteNotificationSourceProvider);
  }

  public static NotificationRepository newInstance(LocalNotificationSource localNotificationSource,
      RemoteNotificationSource remoteNotificationSource) {
    return new NotificationRepository(localNotificationSource, remoteNotificationSource);
  }
}
