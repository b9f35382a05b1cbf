/*
 * Supplies KeyModule's key string to Dagger as a Factory, and Preconditions rejects a null from
 * the provides method. The factory is stateless, so create always returns one shared instance.
 */
package com.ixdato.message.ui.message.options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForwardMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForwardMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForwardMessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class creates INSTANCE lazily on the first call to create, relying on the JVM's
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final ForwardMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForwardMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
