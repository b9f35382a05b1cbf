/*
 * Wraps KeyModule.provide as a Dagger factory for the DiscoverSharedViewModel key string. Both get
 * and the static provide return that string after a not-null check. create hands out one shared
 * factory that is built the first time it is requested.
 */
package com.ixdato.main.discover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the module method returns null, so a caller never receives a null
    // key.
    return Preconditions.checkNotNullFromProvides(DiscoverSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
