/*
 * Creates StatesViewModel objects from two providers, one for a LocationRepository and one for a
 * SavedStateHandle. Each get() reads both, repository first, and passes them to newInstance, which
 * calls the constructor. create() builds the factory from the providers for graph wiring.
 */
package com.ixdato.location.ui.states;

import androidx.lifecycle.SavedStateHandle;

import com.ixdato.location.data.source.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatesViewModel_Factory implements Factory<StatesViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StatesViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StatesViewModel get() {
    // The SavedStateHandle is read from its provider on every call, so each new view model gets
    // whatever handle that provider returns at that moment.
    return newInstance(locationRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StatesViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StatesViewModel_Factory(locationRepositoryProvider, savedStateHandleProvider);
  }

  public static StatesViewModel newInstance(LocationRepository locationRepository,
      SavedStateHandle savedStateHandle) {
    return new StatesViewModel(locationRepository, savedStateHandle);
  }
}
