/*
 * Supplies the DiscoverUserViewModel key string from KeyModule.provide() as a Factory<String>,
 * sharing one factory instance.
 */
package com.ixdato.user.ui.discover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if provide() returns null, but KeyModule returns a constant, so the check does
    // not fail here.
    return Preconditions.checkNotNullFromProvides(DiscoverUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create(), so the instance is made lazily
   * and reused.
   */
  private static final class InstanceHolder {
    private static final DiscoverUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
