/*
 * Exposes the NotificationService binding to Dagger: get fetches a Retrofit from the provider and
 * passes it to the providesNotificationService method of the NotificationNetworkModule INSTANCE.
 * The static method can also be called directly with a Retrofit already in hand.
 */
package com.ixdato.notification.di;

import com.ixdato.notification.data.source.remote.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationNetworkModule_ProvidesNotificationServiceFactory implements Factory<NotificationService> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationNetworkModule_ProvidesNotificationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return providesNotificationService(retrofitProvider.get());
  }

  public static NotificationNetworkModule_ProvidesNotificationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationNetworkModule_ProvidesNotificationServiceFactory(retrofitProvider);
  }

  public static NotificationService providesNotificationService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here rather than in the code that requested it.
    return Preconditions.checkNotNullFromProvides(NotificationNetworkModule.INSTANCE.providesNotificationService(retrofit));
  }
}
