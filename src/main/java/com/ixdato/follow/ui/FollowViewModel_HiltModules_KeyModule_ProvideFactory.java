/*
 * Supplies the FollowViewModel key string for KeyModule's set binding. get() and the static
 * provide() both call KeyModule.provide and pass the string through a null check, so every call
 * returns the same fixed class name.
 */
package com.ixdato.follow.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() returns one shared instance.
 */
public final class FollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null rather than adding null to the set.
    return Preconditions.checkNotNullFromProvides(FollowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final FollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
