/*
 * Wraps StatesViewModel_HiltModules.KeyModule.provide() as a Factory of the key string and rejects
 * a null result. create() hands back a single, lazily built instance from the nested holder, since
 * the factory carries no state.
 */
package com.ixdato.location.ui.states;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
