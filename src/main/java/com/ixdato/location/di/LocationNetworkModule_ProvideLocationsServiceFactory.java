/*
 * Supplies the LocationService binding by passing a Retrofit value from its provider to
 * provideLocationsService on the LocationNetworkModule singleton object. The static
 * provideLocationsService can also be called directly by code that already holds a Retrofit.
 */
package com.ixdato.location.di;

import com.ixdato.location.data.source.remote.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationNetworkModule_ProvideLocationsServiceFactory implements Factory<LocationService> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationNetworkModule_ProvideLocationsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    return provideLocationsService(retrofitProvider.get());
  }

  public static LocationNetworkModule_ProvideLocationsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LocationNetworkModule_ProvideLocationsServiceFactory(retrofitProvider);
  }

  public static LocationService provideLocationsService(Retrofit retrofit) {
    // A null returned by the module method is rejected here with an exception instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(LocationNetworkModule.INSTANCE.provideLocationsService(retrofit));
  }
}
