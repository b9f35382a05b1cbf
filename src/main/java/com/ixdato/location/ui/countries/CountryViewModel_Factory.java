/*
 * Creates CountryViewModel objects from a LocationRepository provider. get() reads the repository
 * and forwards it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory for graph wiring.
 */
package com.ixdato.location.ui.countries;

import com.ixdato.location.data.source.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public CountryViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CountryViewModel get() {
    // A fresh view model is built on every call, while the repository it receives depends on how
    // its provider is scoped.
    return newInstance(locationRepositoryProvider.get());
  }

  public static CountryViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new CountryViewModel_Factory(locationRepositoryProvider);
  }

  public static CountryViewModel newInstance(LocationRepository locationRepository) {
    return new CountryViewModel(locationRepository);
  }
}
