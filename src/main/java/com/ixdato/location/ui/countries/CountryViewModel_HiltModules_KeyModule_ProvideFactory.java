/*
 * Exposes KeyModule.provide() as a Factory of the view-model key string and rejects a null result.
 * create() returns one shared instance kept in a nested holder class, so it is built lazily on
 * first use under class-initialisation rules.
 */
package com.ixdato.location.ui.countries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
