/*
 * Builds RemoteLocationSource objects by holding providers for the location service and the
 * coroutine dispatcher. Each get() call reads one value from each provider and passes both to the
 * constructor through newInstance. create() is the static entry point that wraps the two providers
 * in a factory for graph wiring.
 */
package com.ixdato.location.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteLocationSource_Factory implements Factory<RemoteLocationSource> {
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteLocationSource_Factory(Provider<LocationService> locationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoteLocationSource get() {
    // Each call builds a new RemoteLocationSource, reading the service provider before the
    // dispatcher provider.
    return newInstance(locationServiceProvider.get(), dispatcherProvider.get());
  }

  public static RemoteLocationSource_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteLocationSource_Factory(locationServiceProvider, dispatcherProvider);
  }

  public static RemoteLocationSource newInstance(LocationService locationService,
      CoroutineDispatcher dispatcher) {
    return new RemoteLocationSource(locationService, dispatcher);
  }
}
